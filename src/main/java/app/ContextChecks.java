package app;

import android.content.Context;

/** The context check of app.HowItWorksView: o.ContextUtils.isUsable under the name that this code uses. */
public final class ContextChecks {

    private ContextChecks() {
    }

    /** False for null and for a finishing or destroyed activity. */
    public static boolean isValid(Context context) {
        return o.ContextUtils.isUsable(context);
    }
}
