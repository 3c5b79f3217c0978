package o;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The app's alert dialog. */
public final class AppAlertDialog {
    private AppAlertDialog() {
    }

    /** An AppCompat alert dialog builder in the app's dialog theme. */
    public static class Builder extends AlertDialog.Builder {
        private String analyticsTag;

        public Builder(Context context) {
            super(context);
        }

        /** The dialog sends a view event under this name each time it shows. */
        public Builder setAnalyticsTag(String analyticsTag) {
            this.analyticsTag = analyticsTag;
            return this;
        }

        @Override
        public AlertDialog create() {
            AlertDialog dialog = super.create();
            if (analyticsTag != null) {
                String tag = analyticsTag;
                dialog.setOnShowListener(shown -> new EventBuilder(tag).withType(AnalyticsEvent.Type.VIEW).send());
            }
            return dialog;
        }
    }
}
