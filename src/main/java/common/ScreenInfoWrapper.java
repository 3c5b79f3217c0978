package common;

/** A list adapter's item tracker (ItemTracker) under the name that the observed brands' adapter uses. */
public class ScreenInfoWrapper extends ItemTracker {
    public ScreenInfoWrapper(ScreenInfo screen) {
        super(screen);
    }
}
