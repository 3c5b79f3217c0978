package app;

import o.AnalyticsEvent;
import o.EventBuilder;

/** Analytics of the gift card code step's confirm button. */
public final class ConfirmClickEvents {
    private ConfirmClickEvents() {
    }

    public static void report() {
        new EventBuilder("gftcrd-phoneVerificationConfirm").withType(AnalyticsEvent.Type.CLICK).send();
    }
}
