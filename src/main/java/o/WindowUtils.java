package o;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Lets a screen draw behind a transparent status bar; the screen pads its content by the inset.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setupWindow(Window window) {
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** setupWindow under the name that the city step calls. */
    public static void configure(Window window) {
        setupWindow(window);
    }

    /** setupWindow under the name that the brand search calls. */
    public static void setEdgeToEdge(Window window) {
        setupWindow(window);
    }

    /** Widens the view's touch area by px on each side (a TouchDelegate on its parent). */
    public static void expandClickableArea(View view, int px) {
        View parent = (View) view.getParent();
        parent.post(() -> {
            android.graphics.Rect area = new android.graphics.Rect();
            view.getHitRect(area);
            area.inset(-px, -px);
            parent.setTouchDelegate(new android.view.TouchDelegate(area, view));
        });
    }
}
