package core;

/**
 * Koin's "already started" error for Controller: Koin's own KoinAppAlreadyStartedException is a
 * checked exception to Java, which Application.onCreate cannot throw.
 */
public final class AlreadyStartedException extends IllegalStateException {
    public AlreadyStartedException(String message) {
        super(message);
    }
}
