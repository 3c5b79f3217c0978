/*
 * Makes the view fully transparent, then animates its alpha back to opaque over FADE_MILLIS (300
 * ms).
 */
package o;

import android.view.View;

/** Fades an error view in. */
public final class ErrorViewAnimator {

    private static final long FADE_MILLIS = 300L;

    private ErrorViewAnimator() {
    }

    public static void fadeIn(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(FADE_MILLIS).start();
    }
}
