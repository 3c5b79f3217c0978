package app;

import o.AnalyticsEvent;
import o.EventBuilder;

/** Analytics of the gift card code step's code field and its "send again". */
public final class CodeInputEvents {
    public static final CodeInputEvents INSTANCE = new CodeInputEvents();

    private CodeInputEvents() {
    }

    public final void reportResendClicked() {
        new EventBuilder("gftcrd-phoneVerificationResend").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public final void reportCodeFieldTouched() {
        new EventBuilder("gftcrd-phoneVerificationCodeField").withType(AnalyticsEvent.Type.CLICK).send();
    }
}
