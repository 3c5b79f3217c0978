package o;

/** The bank (VAS) card removal dialog of the profile editor: shown, and closed by its confirmation. */
public final class CardRemovalTracker {
    private CardRemovalTracker() {
    }

    public static void onShown() {
        AnalyticsTracker.INSTANCE.trackScreen("cshbckVAS-cardDeleteDialog", null);
    }

    public static void onDismissed() {
        AnalyticsTracker.INSTANCE.trackClick("cshbckVAS-cardDeleteConfirm", null);
    }
}
