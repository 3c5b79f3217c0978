package o;

import android.view.View;

/** A view's touch area grown by the given pixels on each side (TouchAreaUtils under the mall search's name). */
public final class TouchAreas {
    private TouchAreas() {
    }

    public static void expand(View view, int extra) {
        TouchAreaUtils.expandTouchArea(view, extra);
    }
}
