package o;

/**
 * Plans the geofence work: a one-off registration after a delay, under a tag, and the start of the
 * periodic refresh after a delay.
 */
public interface WorkScheduler {
    void scheduleWorker(long delayMillis, String workTag);

    void schedulePeriodic(long delayMillis);
}
