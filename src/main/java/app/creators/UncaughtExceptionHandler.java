/*
 * Logs an uncaught exception at error level, labeled with the name passed to the constructor
 * rather than the failing thread's own name; the method is synchronized, so concurrent reports are
 * logged one at a time.
 */
package app.creators;

public final class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final TaskDispatcher owner;
    public final String threadName;

    public UncaughtExceptionHandler(TaskDispatcher owner, String threadName) {
        this.owner = owner;
        this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        LogSink logSink = ((AppMeasurementService)this.owner.runtime).logSink;
        AppMeasurementService.checkInitialized(logSink);
        logSink.error.logValue(throwable, this.threadName);
    }
}
