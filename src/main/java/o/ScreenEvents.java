package o;

/** The back button's analytics under the mall search's name (common.ScreenTracker's). */
public final class ScreenEvents {
    private ScreenEvents() {
    }

    public static void backClicked() {
        common.ScreenTracker.trackBack();
    }
}
