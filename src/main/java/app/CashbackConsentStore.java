package app;

/**
 * The stored consent to open links in a custom tab, kept by the app's PrefsStore (the session store
 * in the container): the cashback conditions and the discount details read and set it.
 */
public final class CashbackConsentStore {
    private CashbackConsentStore() {
    }

    private static PrefsStore store() {
        return (PrefsStore) o.Injector.inject(o.getAutoCancel.class).getValue();
    }

    public static DialogDisplayState getConsent() {
        return store().getCustomTabsConsent();
    }

    public static void setConsent(DialogDisplayState state) {
        store().setCustomTabsConsent(state);
    }
}
