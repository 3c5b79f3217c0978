// Stand-in: ZXing Android Embedded's camera settings (com.journeyapps.barcodescanner.camera.CameraSettings, not served)
// under the release's name o.CameraSettings: whether o.AutoFocusManager may focus (on, as there).
package o;

public class CameraSettings {
    private boolean autoFocusEnabled = true;

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }
}
