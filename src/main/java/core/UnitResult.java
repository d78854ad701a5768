package core;

/**
 * The "no value" that the app's callbacks return (Kotlin's Unit in their Kotlin form); callers
 * only hand it on as an Object.
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
}
