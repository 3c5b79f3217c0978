/*
 * Runnable base that carries a time and its scheduler; the no-argument constructor uses 0 and
 * ActionSchedulers.DEFAULT.
 */
package app;

public abstract class ScheduledAction implements Runnable {
    public long time;
    public ActionScheduler scheduler;

    public ScheduledAction(long time, ActionScheduler scheduler) {
        this.time = time;
        this.scheduler = scheduler;
    }

    public ScheduledAction() {
        this(0L, ActionSchedulers.DEFAULT);
    }
}
