package o;

/** The main tabbed screen's analytics: a tab that the user opens is tracked under its event name. */
public final class TabEvents {
    public static final Companion Companion = new Companion();

    private TabEvents() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void onTabOpened(String eventName) {
            AnalyticsTracker.INSTANCE.trackEvent("tabOpened", eventName);
        }
    }
}
