package common;

/**
 * Tracks the items of one list adapter: the screen they are shown on, whose name the items' impression
 * events carry (BaseListAdapter.getEventsForPage). TrackingInfo, AnalyticsEvent, ScreenDataSource and
 * o.ListHeader are its other names.
 */
public class ItemTracker {
    private final ScreenInfo screen;

    public ItemTracker(ScreenInfo screen) {
        this.screen = screen;
    }

    public ScreenInfo getScreen() {
        return screen;
    }

    public TrackingContext newContext() {
        return new TrackingContext(screen == null ? null : screen.getName());
    }
}
