// ZXing Android Embedded's camera settings (com.journeyapps.barcodescanner.camera.CameraSettings,
// com.journeyapps:zxing-android-embedded 4.3.0, served) under the release's name o.CameraSettings: whether
// o.AutoFocusManager may focus (isAutoFocusEnabled is the library's; on by default).
package o;

public class CameraSettings extends com.journeyapps.barcodescanner.camera.CameraSettings {
}
