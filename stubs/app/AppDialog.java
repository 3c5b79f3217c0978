// Stands in for AppCompat's alert dialog (androidx.appcompat.app.AlertDialog and its Builder) under the app's name
// app.AppDialog.
package app;

import android.content.Context;

public final class AppDialog {
    private AppDialog() {
    }

    public static final class Builder extends androidx.appcompat.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
