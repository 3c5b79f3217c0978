package common;

import android.content.Context;
import android.view.View;

/** Shows a short message in a snackbar on the given view (app.SnackbarHelper's, two lines at most). */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    /** Long enough to read (Snackbar.LENGTH_LONG). */
    public static void show(Context context, View view, String message) {
        show(context, view, message, 0);
    }

    public static void show(Context context, View view, String message, int duration) {
        app.SnackbarHelper.showMessage(view, message, duration, 2);
    }
}
