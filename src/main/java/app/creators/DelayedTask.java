/*
 * Wraps a task, its owning runner, a delay and a flag so the runner calls can be deferred as a
 * Runnable. Running it has the runner prepare the task first, then passes the runner, task, delay
 * and flag to the runner's static execute.
 */
package app.creators;

public final class DelayedTask implements Runnable {

    public final int kind;
    public final Task task;
    public final long delayMillis;
    public final boolean flag;
    public final TaskRunner owner;

    public DelayedTask(TaskRunner owner, Task task, long delayMillis, boolean flag, int kind) {
        this.kind = kind;
        this.task = task;
        this.delayMillis = delayMillis;
        this.flag = flag;
        this.owner = owner;
    }

    @Override public final void run() {
        // Every kind value, 0 or any other, ends in the same prepare-then-execute sequence.
        switch (this.kind) {
            case 0:
                Task task = this.task;
                TaskRunner taskRunner = this.owner;
                taskRunner.prepare(task);
                TaskRunner.execute(taskRunner, task, this.delayMillis, this.flag);
                return;
            default:
                Task task2 = this.task;
                TaskRunner taskRunner2 = this.owner;
                taskRunner2.prepare(task2);
                TaskRunner.execute(taskRunner2, task2, this.delayMillis, this.flag);
                return;
        }
    }
}
