/*
 * Static helpers for screen visuals. One makes an activity's status bar fully transparent and sets
 * its light-status-bar mode from a flag; animateIn fades a view from alpha 0 to 1 over 300 ms.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ViewTransitions {
    public static void applyTransparentStatusBar$default(Activity activity, boolean flag, int mask, Object marker) {
        // Mask bit 1 means the flag was omitted, so it becomes false; with mask 0 the passed flag
        // is used.
        applyTransparentStatusBar(activity, (mask & 1) != 0 ? false : flag);
    }

    public static final void applyTransparentStatusBar(Activity activity, boolean flag) {
        Checks.checkParameter(activity, "");
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        Checks.checkNotNull(decorView, "");
        ViewExtensions.setLightStatusBar(decorView, flag);
        // Color 0 is fully transparent in ARGB, so content drawn under the status bar shows
        // through.
        window.setStatusBarColor(0);
    }

    /** Fades a view in from transparent (the screens' state views: content, progress, error). */
    public static final void animateIn(View view) {
        // Alpha is reset to 0 first, so the fade starts from invisible even if the view was
        // already showing.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300L).start();
    }

}
