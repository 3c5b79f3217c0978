/*
 * Computes the screen size in pixels as a Rect anchored at 0,0, for use as a lazily evaluated
 * value through invoke. It asks the Context for the window service and reads the default display's
 * metrics.
 */
package o;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

final class ScreenBoundsProvider extends Lambda implements Function0 {

    final Context context;

    @Override
    public Object invoke() {
        return computeScreenBounds();
    }

    public final android.graphics.Rect computeScreenBounds() {
        Object service = context.getSystemService("window");
        boolean isWindowManager = service instanceof WindowManager;
        WindowManager windowManager = null;
        if (isWindowManager) {
            windowManager = (WindowManager) service;
        }
        android.graphics.Rect rect = null;
        if (windowManager != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            rect = new android.graphics.Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        // Returns an empty Rect, 0,0,0,0, when the service is missing or not a WindowManager, so
        // callers never get null.
        return rect == null ? new android.graphics.Rect() : rect;
    }

    ScreenBoundsProvider(Context context) {
        super(0);
        this.context = context;
    }
}
