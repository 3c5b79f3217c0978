package o;

/** The share of an event: which item was shared, and to which app. */
public final class EventShareTracker {
    private EventShareTracker() {
    }

    public static void trackShare(String id, String target) {
        new EventBuilder("eventShare").withType(AnalyticsEvent.Type.CLICK)
                .withItemId(id == null ? "" : id).withParam(target == null ? "unknown" : target).send();
    }
}
