package o;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/** Makes (without showing) a message bar at the bottom of a screen. */
public final class SnackbarUtils {
    private SnackbarUtils() {
    }

    /** duration in milliseconds or a Snackbar length; the text wraps to at most maxLines lines. */
    public static Snackbar createSnackbar(View view, String message, int duration, int maxLines) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            text.setMaxLines(maxLines);
        }
        return snackbar;
    }

    /** Bit 4 of mask: maxLines takes its default, Material's two lines. */
    public static Snackbar createSnackbar$default(View view, String message, int duration, int maxLines, int mask, Object marker) {
        return createSnackbar(view, message, duration, (mask & 4) != 0 ? 2 : maxLines);
    }
}
