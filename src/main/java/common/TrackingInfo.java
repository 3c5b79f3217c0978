package common;

/** A list adapter's item tracker (ItemTracker) under the name that one of the adapters uses. */
public class TrackingInfo extends ItemTracker {
    public TrackingInfo(ScreenId screen) {
        super(screen);
    }
}
