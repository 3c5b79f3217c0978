package o;

import android.view.View;

/** The effect of a state view that o.ContentStateViews shows: it fades in from transparent. */
public final class ViewStateEffects {
    private static final long DURATION = 200;

    private ViewStateEffects() {
    }

    public static void onShown(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }
}
