package o;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Touch area helpers.
 */
public final class TouchAreaUtils {

    private TouchAreaUtils() {
    }

    /**
     * Makes the view react to touches up to extra pixels outside its bounds, through a touch
     * delegate on its parent, once the view is laid out.
     */
    public static void expandTouchArea(final View view, final int extra) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(() -> {
            Rect area = new Rect();
            view.getHitRect(area);
            area.inset(-extra, -extra);
            parent.setTouchDelegate(new TouchDelegate(area, view));
        });
    }
}
