package o;

import android.view.View;

/** Shows and hides a screen's parts (the bank registration form's bottom bar while a field is typed in). */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static void hide(View view) {
        view.animate().cancel();
        view.setVisibility(View.GONE);
    }

    /** Visible again, faded in over the given milliseconds when animated. */
    public static void show(View view, boolean animated, int duration) {
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        if (animated) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(duration).start();
        } else {
            view.setAlpha(1f);
        }
    }

    public static void show(View view) {
        show(view, false, 0);
    }

    /** Faded in when visible is true, else hidden. */
    public static void fade(View view, boolean visible, long duration) {
        if (visible) {
            show(view, true, (int) duration);
        } else {
            hide(view);
        }
    }
}
