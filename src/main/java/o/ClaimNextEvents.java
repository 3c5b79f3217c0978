package o;

/** The complaint type picker's next button. */
public final class ClaimNextEvents {
    private ClaimNextEvents() {
    }

    public static void nextClicked() {
        new EventBuilder("cshbck-complaintSelectNext").withType(AnalyticsEvent.Type.CLICK).send();
    }
}
