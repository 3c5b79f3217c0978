package o;

/**
 * The kinds of user interaction that o.AnalyticsEvents tags its events with; EventBuilder.setAction
 * sends each as the AnalyticsEvent.Type of the same name.
 */
public final class InteractionKind {
    private InteractionKind() {
    }

    public enum ACTION {
        CLICK,
        LONG_CLICK,
        VIEW,
        DISPLAY,
        SWIPE,
        LOCATION
    }
}
