// Stands in for zxing-android-embedded's RotationCallback (not served) under the release's protected name
// o.RotationListener: told the new display rotation by o.RotationWatcher (the library's RotationListener).
package o;

public interface RotationListener {
    void onRotationChanged(int rotation);
}
