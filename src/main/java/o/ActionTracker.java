package o;

/** The received card summary's action button (activate or back) was tapped. */
public final class ActionTracker {
    private ActionTracker() {
    }

    public static void trackActionClick() {
        new EventBuilder("gftcrd-receiveActionClick").withType(AnalyticsEvent.Type.CLICK).send();
    }
}
