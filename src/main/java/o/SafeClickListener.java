/*
 * Click listener base that passes a click on to onSafeClick and then ignores further clicks until
 * a reset posted to the main looper has run.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class SafeClickListener implements View.OnClickListener {
    private static final Runnable resetRunnable = () -> enable();

    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so one click blocks every subclass instance until the reset runs.
     */
    static boolean enabled = true;

    private static void enable() {
        enabled = true;
    }

    // Ignores further clicks until the main looper has run the posted reset.
    @Override
    public final void onClick(View view) {
        if (enabled) {
            enabled = false;
            handler.post(resetRunnable);
            onSafeClick(view);
        }
    }

    public abstract void onSafeClick(View view);
}
