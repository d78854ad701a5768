/*
 * Runs a subclass's delayed work through one handler that every instance shares, created lazily on
 * the application's main looper. Each schedule call first cancels any pending post of this task's
 * runnable, then records the wall-clock time and posts the runnable again, so these methods leave
 * at most one post per task queued.
 */
package app.creators;

import android.os.Handler;

import handlers.Logger;
import runnables.TaskRunnable;
import util.Preconditions;

public abstract class DelayedHandlerTask {
    public final ServiceHost context;
    public final TaskRunnable runnable;
    /**
     * Wall-clock millis of the last schedule call, reset to zero by cancel.
     */
    public volatile long scheduledTime;
    public static volatile Logger handler;

    public abstract void run();

    public DelayedHandlerTask(ServiceHost host) {
        Preconditions.checkNotNull(host);
        this.context = host;
        this.runnable = new TaskRunnable(this, host, 12, false);
    }

    public final void schedule(long l) {
        this.cancel();
        // A negative delay only cancels.
        if (l >= 0L) {
            ServiceHost host = this.context;
            host.getClock().getClass();
            this.scheduledTime = System.currentTimeMillis();
            if (!this.getHandler().postDelayed((Runnable)this.runnable, l)) {
                host.getLogSink().error.logValue(l, "Failed to schedule delayed post. time");
            }
        }
    }

    public final void cancel() {
        this.scheduledTime = 0L;
        this.getHandler().removeCallbacks((Runnable)this.runnable);
    }

    public final Handler getHandler() {
        if (DelayedHandlerTask.handler != null) {
            return DelayedHandlerTask.handler;
        }
        Logger created;
        // Double-checked creation: the lock is taken only while no handler exists yet.
        synchronized (DelayedHandlerTask.class) {
            if (DelayedHandlerTask.handler == null) {
                DelayedHandlerTask.handler = new Logger(this.context.getContext().getMainLooper(), 2);
            }
            created = DelayedHandlerTask.handler;
        }
        return created;
    }
}
