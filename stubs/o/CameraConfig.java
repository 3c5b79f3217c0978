// Stands in for Fotoapparat's lens position selectors (io.fotoapparat.selector, not served) under the app's name
// o.CameraConfig: which lens the camera switches to (the camera stand-in has one, so the selector holds nothing).
package o;

public final class CameraConfig {
    private CameraConfig() {
    }

    /** front(): the selfie lens */
    public static CameraConfig defaults() {
        return new CameraConfig();
    }
}
