package core;

import o.AnalyticsEvent;
import o.EventBuilder;

/** The analytics events of the cashback complaint forms. */
public final class FormTracker {
    private FormTracker() {
    }

    /** The form's next button was tapped. */
    public static void trackNextClicked() {
        new EventBuilder("cshbck-clmMakeNext").withType(AnalyticsEvent.Type.CLICK).send();
    }
}
