package o;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The app's alert dialog. */
public final class AppAlertDialog {
    private AppAlertDialog() {
    }

    /** An AppCompat alert dialog builder in the app's dialog theme. */
    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
