/*
 * Sends the two fixed events of the cashback transactions screen through EventBuilder: a view when
 * it opens and a click for complaints.
 */
package o;

/** Analytics of the cashback transactions screen. */
public final class Tracking {
    private Tracking() {
    }

    public static void init() {
        new EventBuilder("cshbck-transactionsOpen").withType(AnalyticsEvent.Type.VIEW).send();
    }

    public static void trackFileComplaint() {
        new EventBuilder("cshbck-fileComplaint").withType(AnalyticsEvent.Type.CLICK).send();
    }
}
