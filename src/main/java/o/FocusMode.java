/*
 * Camera focus modes paired with their Camera.Parameters strings; fromValue compares text exactly
 * and case-sensitively, and returns null for null or unknown text.
 */
package o;

import android.hardware.Camera;

public enum FocusMode {
    AUTO("auto"),
    INFINITY(Camera.Parameters.FOCUS_MODE_INFINITY),
    MACRO(Camera.Parameters.FOCUS_MODE_MACRO),
    FIXED(Camera.Parameters.FOCUS_MODE_FIXED),
    EDOF(Camera.Parameters.FOCUS_MODE_EDOF),
    CONTINUOUS_VIDEO(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO),
    CONTINUOUS_PICTURE(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
    
    /**
     * Lists five of the seven mode strings, leaving out macro and edof; fromValue does not consult
     * this array.
     */
    public static final String[] SUPPORTED_VALUES = {"continuous-picture", "continuous-video", "auto", "infinity",
            "fixed"};
    public final String value;

    private FocusMode(String value) {
        this.value = value;
    }

    public static FocusMode fromValue(String text) {
        for (FocusMode focusMode : values()) {
            if (focusMode.value.equals(text)) {
                return focusMode;
            }
        }
        return null;
    }
}
