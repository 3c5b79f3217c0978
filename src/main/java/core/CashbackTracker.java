package core;

import o.AnalyticsEvent;
import o.EventBuilder;

/** The analytics events of the cashback complaint screens. */
public final class CashbackTracker {
    private CashbackTracker() {
    }

    /** The complaints of one transaction are shown. */
    public static void trackClaimDetailsOpened() {
        new EventBuilder("cshbck-clmDetails").withType(AnalyticsEvent.Type.VIEW).send();
    }

    /** A new complaint is started from the complaints of a transaction. */
    public static void trackNewComplaintClicked() {
        new EventBuilder("cshbck-clmDetailsMakeClaim").withType(AnalyticsEvent.Type.CLICK).send();
    }

    /** The wrong-amount complaint form is shown. */
    public static void trackIncorrectAmountOpened() {
        new EventBuilder("cshbck-clmMakeAmount").withType(AnalyticsEvent.Type.VIEW).send();
    }
}
