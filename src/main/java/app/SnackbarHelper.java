package app;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a message at the bottom of a screen.
 */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    /**
     * duration is a Snackbar length (0 is long); the text wraps to at most maxLines lines.
     */
    public static Snackbar showMessage(View view, String message, int duration, int maxLines) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            text.setMaxLines(maxLines);
        }
        snackbar.show();
        return snackbar;
    }
}
