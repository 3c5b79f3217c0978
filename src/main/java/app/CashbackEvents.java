/*
 * Reports cashback screen events to analytics: every static method sends one fixed event name to
 * the shared Analytics instance and keeps no state of its own. The VAS and complaint methods go
 * through the view or click Default helpers, with null and the mask 2 as further arguments. The
 * banner methods instead pass a banner id through Analytics.trackClick.
 */
package app;

public final class CashbackEvents {

    public static final CashbackEvents INSTANCE = new CashbackEvents();

    private CashbackEvents() { }

    public static final void vasRegister() {
        Analytics.trackViewDefault(Analytics.INSTANCE, "cshbck-VASregister", null, 2, null);
    }

    public static final void vasLogin() {
        Analytics.trackViewDefault(Analytics.INSTANCE, "cshbck-VASlogin", null, 2, null);
    }

    public static final void vasConfirm() {
        Analytics.trackViewDefault(Analytics.INSTANCE, "cshbck-VASconfirm", null, 2, null);
    }

    public static final void vasConfirmLogButton() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "cshbckVAS-ConfirmLogButton", null, 2, null);
    }

    public static final void vasImpressionBonus() {
        Analytics.trackViewDefault(Analytics.INSTANCE, "cshbck-VASimpresjabonus", null, 2, null);
    }

    public static final void vasCardDelete() {
        Analytics.trackViewDefault(Analytics.INSTANCE, "cshbck-VAScarddelete", null, 2, null);
    }

    /**
     * Uses the same event name as vasCardDelete but through the click helper, so the two differ
     * only in event type.
     */
    public static final void vasCardDeleteLegacy() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "cshbck-VAScarddelete", null, 2, null);
    }

    public static final void vasOnboardContact() {
        Analytics.trackViewDefault(Analytics.INSTANCE, "cshbck-VASonboardcontact", null, 2, null);
    }

    /** The cashback tab's banners: one was closed, opened, or opened the withdrawal (the banner's id). */
    public static final void trackClose(String bannerId) {
        // The banner id is passed on as given, so one event name covers every banner; the three
        // banner methods differ only in that name.
        Analytics.INSTANCE.trackClick("cshbck-bannerClose", bannerId);
    }

    public static final void trackClick(String bannerId) {
        Analytics.INSTANCE.trackClick("cshbck-bannerClick", bannerId);
    }

    public static final void trackWithdrawalClick(String bannerId) {
        Analytics.INSTANCE.trackClick("cshbck-bannerWithdrawal", bannerId);
    }

    /** The brand picker of a complaint was opened. */
    public static final void brandPickerOpened() {
        Analytics.trackViewDefault(Analytics.INSTANCE, "cshbck-clmMakeChooseBrand", null, 2, null);
    }

    /** A brand was picked for a complaint. */
    public static final void brandPicked() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "cshbck-clmMakeChooseBrandClick", null, 2, null);
    }
}
