package common;

/** A list adapter's item tracker (ItemTracker) under the name that one of the adapters uses. */
public class AnalyticsEvent extends ItemTracker {
    public AnalyticsEvent(ScreenViewEvent screen) {
        super(screen);
    }
}
