/*
 * An OrderedQueue of scheduled actions, built with its flag set to false.
 */
package app;

public final class ScheduledActionQueue extends OrderedQueue<ScheduledAction> {
    public ScheduledActionQueue() {
        super(false);
    }
}
