package o;

import android.content.Context;
import android.view.View;

/** The discount lists' screen helpers: the screen's width and a message in a snackbar. */
public final class UiUtils {
    private UiUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** A view that is gone (null) shows nothing. */
    public static void showSnackbar(Context context, View view, String message, int duration) {
        if (view != null) {
            app.SnackbarHelper.showMessage(view, message, duration, 2);
        }
    }
}
