package o;

/**
 * The kinds of interaction that the flyer events are tagged with; EventBuilder.setAction sends
 * each as an AnalyticsEvent.Type (VIEW_ITEM as a view).
 */
public final class TrackingEvent {
    private TrackingEvent() {
    }

    public enum Action {
        VIEW,
        VIEW_ITEM,
        CLICK,
        SWIPE
    }

    /** The interaction that the loyalty events are sent as (o.LoyaltyEvents). */
    public enum Interaction {
        DISPLAY,
        CLICK
    }
}
