package app;

/**
 * The withdrawal form's loading and agreement calls: the loading flag goes to the app's log, the
 * agreement tick to analytics.
 */
public final class ProgressHelper {
    private ProgressHelper() {
    }

    public static void showProgress() {
        o.AppLog.LOGGER.debug("Withdrawal form loading");
    }

    public static void hideProgress() {
        o.AppLog.LOGGER.debug("Withdrawal form loaded");
    }

    public static void trackAgreement() {
        Analytics.INSTANCE.trackClick("cshbck-wthdrAgreementCheck", null);
    }
}
