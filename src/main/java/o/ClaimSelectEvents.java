package o;

/** The complaint type picker's events: the screen shown and the type chosen (its number). */
public final class ClaimSelectEvents {
    private ClaimSelectEvents() {
    }

    public static void screenOpened() {
        new EventBuilder("cshbck-complaintSelect").withType(AnalyticsEvent.Type.VIEW).send();
    }

    public static void typeSelected(String type) {
        new EventBuilder("cshbck-complaintSelectType").withType(AnalyticsEvent.Type.CLICK).withParams(type).send();
    }
}
