package common;

import android.app.Activity;
import android.view.WindowManager;

/** Sets the brightness of an activity's window (e.g. full brightness while a code is shown for scanning). */
public final class BrightnessUtils {
    private BrightnessUtils() {
    }

    public static void setMaxBrightness(Activity activity) {
        setBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
    }

    /** A value from 0 to 1, or BRIGHTNESS_OVERRIDE_NONE (negative) for the user's setting. */
    public static void setBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
    }
}
