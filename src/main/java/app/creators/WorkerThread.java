/*
 * A thread that first takes a permit from the dispatcher's threadLimiter, then drains the shared
 * queue of QueuedTasks, running each at either its starting priority or background priority. When
 * the queue is empty it waits on lock for up to 30 seconds, then, holding the dispatcher's
 * threadLock, exits if the queue is still empty. On any exit, shutdown releases the permit,
 * notifies threadLock waiters and clears the dispatcher field that points at this thread.
 */
package app.creators;

import android.os.Process;

import java.util.AbstractQueue;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;

import util.Preconditions;

public final class WorkerThread extends Thread {
    /**
     * Guarded by the dispatcher's threadLock; it makes shutdown run its body once even though both
     * the early return and the finally block call it.
     */
    public boolean finished;
    public final Object lock;
    public final AbstractQueue queue;
    public final TaskDispatcher owner;

    public WorkerThread(TaskDispatcher taskDispatcher, String name, BlockingQueue blockingQueue) {
        super();
        this.finished = false;
        this.owner = taskDispatcher;
        Preconditions.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.queue = (AbstractQueue)blockingQueue;
        this.setName(name);
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // An interrupt while waiting for a permit is logged and the acquire retried, so the thread
        // never runs tasks without one.
        while (!acquired) {
            try {
                this.owner.threadLimiter.acquire();
                acquired = true;
            }
            catch (InterruptedException interruptedException) {
                LogSink logSink = ((AppMeasurementService)this.owner.runtime).logSink;
                AppMeasurementService.checkInitialized(logSink);
                String message = String.valueOf(this.getName()).concat(" was interrupted");
                logSink.warning.logValue(interruptedException, message);
            }
        }
        try {
            // Captured once, so tasks that keep priority run at the level the thread had when it
            // entered the loop.
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                Queue pending = this.queue;
                QueuedTask task = (QueuedTask)pending.poll();
                if (task != null) {
                    // Tasks that do not keep the thread's priority run in the background.
                    Process.setThreadPriority(true != task.keepPriority ? 10 : threadPriority);
                    task.run();
                    continue;
                }
                synchronized (this.lock) {
                    // Re-checked under lock before sleeping; wait ends early on a notify on lock
                    // or after 30 seconds, and an interrupt is only logged.
                    if (pending.peek() == null) {
                        this.owner.getClass();
                        try {
                            this.lock.wait(30000L);
                        }
                        catch (InterruptedException interruptedException) {
                            LogSink logSink = ((AppMeasurementService)this.owner.runtime).logSink;
                            AppMeasurementService.checkInitialized(logSink);
                            String message = String.valueOf(this.getName()).concat(" was interrupted");
                            logSink.warning.logValue(interruptedException, message);
                        }
                    }
                }
                synchronized (this.owner.threadLock) {
                    // The exit check is made while holding threadLock, the lock shutdown also
                    // takes (reentrantly here), so the empty test and the slot clearing happen
                    // under one hold.
                    if (this.queue.peek() == null) {
                        this.shutdown();
                        return;
                    }
                }
            }
        }
        finally {
            this.shutdown();
        }
    }

    public final void shutdown() {
        TaskDispatcher dispatcher = this.owner;
        synchronized (dispatcher.threadLock) {
            if (!this.finished) {
                dispatcher.threadLimiter.release();
                dispatcher.threadLock.notifyAll();
                // If neither dispatcher slot refers to this thread, the error is logged, but the
                // permit is still released and finished is still set.
                if (this == dispatcher.workerThread) {
                    dispatcher.workerThread = null;
                } else if (this == dispatcher.networkThread) {
                    dispatcher.networkThread = null;
                } else {
                    LogSink logSink = ((AppMeasurementService)dispatcher.runtime).logSink;
                    AppMeasurementService.checkInitialized(logSink);
                    logSink.error.logMessage("Current scheduler thread is neither worker nor network");
                }
                this.finished = true;
            }
        }
    }
}
