package o;

/** Notes each error state that o.ContentStateViews shows, and each retry from it, in the app's log. */
public final class ErrorTracking {
    private ErrorTracking() {
    }

    public static void onErrorShown() {
        app.AppLog.instance.log("Error state shown");
    }

    public static void onRetryClicked() {
        app.AppLog.instance.log("Error state: retry");
    }
}
