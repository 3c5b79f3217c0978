package app;

import o.AnalyticsTracker;

/** Analytics of the SMS code step: shown, and the code confirmed, for a number just added or one already held. */
public final class SmsCodeEvents {
    public static final SmsCodeEvents INSTANCE = new SmsCodeEvents();

    private SmsCodeEvents() {
    }

    public final void screenOpened() {
        AnalyticsTracker.INSTANCE.trackView("genericConfirmSmsCode", null);
    }

    public final void screenOpenedForAddedPhone() {
        AnalyticsTracker.INSTANCE.trackView("genericConfirmAddPhoneNoSmsCode", null);
    }

    public final void codeConfirmed() {
        AnalyticsTracker.INSTANCE.trackClick("genericConfirmSmsCodeConfirmed", null);
    }

    public final void codeConfirmedForAddedPhone() {
        AnalyticsTracker.INSTANCE.trackClick("genericConfirmAddPhoneNoSmsCodeConfirmed", null);
    }
}
