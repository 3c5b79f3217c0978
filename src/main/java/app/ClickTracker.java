package app;

import o.AnalyticsTracker;

/** The submit click of the cashback complaint forms (missing transaction, missing Visa transaction). */
public final class ClickTracker {
    private ClickTracker() {
    }

    public static void trackSubmitClick() {
        AnalyticsTracker.INSTANCE.trackClick("cshbck-clmMakeSubmitBtn", null);
    }
}
