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
}
