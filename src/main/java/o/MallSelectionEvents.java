package o;

/** The mall search's analytics: a mall was picked (to AnalyticsTracker). */
public final class MallSelectionEvents {
    public static final MallSelectionEvents INSTANCE = new MallSelectionEvents();

    private MallSelectionEvents() {
    }

    public void mallSelected(String mallId) {
        AnalyticsTracker.INSTANCE.trackClick("mallSearch-mallSelected", mallId);
    }
}
