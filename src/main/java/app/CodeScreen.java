package app;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Prepares a screen that shows a code (QR or barcode) to be scanned.
 */
public final class CodeScreen {

    private CodeScreen() {
    }

    /**
     * Turns the window's brightness up to full while the screen shows, so that a scanner reads the
     * code.
     */
    public static void prepare(Activity activity) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        activity.getWindow().setAttributes(attributes);
    }
}
