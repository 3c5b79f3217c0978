package o;

/**
 * An event with a time window, posted on the app's event bus (MotionScene): it starts at
 * startDate (ISO-8601 UTC, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") and lasts duration milliseconds.
 * BaseActivity opens ScheduledEventActivity when one arrives inside its window.
 */
public final class ScheduledEvent {
    private final String startDate;
    private final long duration;

    public ScheduledEvent(String startDate, long duration) {
        this.startDate = startDate;
        this.duration = duration;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public long getDuration() {
        return this.duration;
    }
}
