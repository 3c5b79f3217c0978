package app;

import android.app.Activity;

/**
 * Checks on an activity's state.
 */
public final class ActivityChecks {

    private ActivityChecks() {
    }

    /** True while the activity is neither finishing nor destroyed, so that it can still load into its views. */
    public static boolean isUsable(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
