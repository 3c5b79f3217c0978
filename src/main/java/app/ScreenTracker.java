package app;

/**
 * Screen analytics of the cashback complaint steps, which report only that they are shown: the
 * generic screen-display event (o.ScreenTracker's).
 */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static void onCommentScreen() {
        o.ScreenTracker.trackScreenView();
    }

    public static void onSummaryScreen() {
        o.ScreenTracker.trackScreenView();
    }
}
