package o;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Lets a screen draw under the status bar (the brand picker's header scrolls beneath it). */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void applyEdgeToEdge(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
    }
}
