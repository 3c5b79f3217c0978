package app;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The app's alert dialogs: an AlertDialog builder that records a view of the dialog under its tracking name. */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static class Builder extends AlertDialog.Builder {
        private String trackingName;

        public Builder(Context context) {
            super(context);
        }

        public Builder setTrackingName(String trackingName) {
            this.trackingName = trackingName;
            return this;
        }

        @Override
        public AlertDialog show() {
            if (trackingName != null) {
                Analytics.INSTANCE.trackView(trackingName, null);
            }
            return super.show();
        }
    }
}
