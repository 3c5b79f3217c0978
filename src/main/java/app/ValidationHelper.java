package app;

/** The withdrawal form's submit and amount-cut confirmation taps, sent to analytics. */
public final class ValidationHelper {
    private ValidationHelper() {
    }

    public static void validate() {
        Analytics.INSTANCE.trackClick("cshbck-wthdrSubmit", null);
    }

    public static void onAmountConfirmed() {
        Analytics.INSTANCE.trackClick("cshbck-wthdrMaxAmountReachedConfirm", null);
    }
}
