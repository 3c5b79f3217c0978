package o;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** The app's snackbar: one shown at a time, dismissed by {@link #extraCallback()}. */
public final class ConstraintsChangedListener {
    private static Snackbar current;

    private ConstraintsChangedListener() {
    }

    /** Shows the message in the given view's snackbar for the given Snackbar duration. */
    public static void extraCallback(Activity activity, View view, String message, int duration) {
        if (view == null || activity.isFinishing()) {
            return;
        }
        extraCallback();
        current = Snackbar.make(view, message, duration);
        current.show();
    }

    /** Dismisses the snackbar that is shown. */
    public static void extraCallback() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }
}
