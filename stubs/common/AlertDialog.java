// Stands in for AppCompat's AlertDialog under the app's name: its Builder is AppCompat's AlertDialog.Builder.
package common;

import android.content.Context;

public final class AlertDialog {
    private AlertDialog() {
    }

    public static class Builder extends androidx.appcompat.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
