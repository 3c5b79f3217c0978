// zxing-android-embedded's CameraSettings (com.journeyapps:zxing-android-embedded 4.3.0, served) under the release's
// protected name common.FocusSettings: the camera's settings (setAutoFocusEnabled is the library's).
package common;

public class FocusSettings extends com.journeyapps.barcodescanner.camera.CameraSettings {
}
