// zxing-android-embedded's RotationCallback (com.journeyapps:zxing-android-embedded 4.3.0, served) under the
// release's protected name o.RotationListener: told the new display rotation by o.RotationWatcher (the library's
// RotationListener).
package o;

public interface RotationListener extends com.journeyapps.barcodescanner.RotationCallback {
}
