// Stands in for zxing-android-embedded's CameraSettings (not served) under the release's protected name common.FocusSettings: the camera's focus setting.
package common;

public class FocusSettings {
    private boolean autoFocusEnabled = true;

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        this.autoFocusEnabled = autoFocusEnabled;
    }
}
