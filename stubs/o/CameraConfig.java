// Stands in for Fotoapparat's lens position selectors (io.fotoapparat.selector, not served) under the app's name
// o.CameraConfig: which lens the camera switches to.
package o;

public final class CameraConfig {
    private final boolean front;

    private CameraConfig(boolean front) {
        this.front = front;
    }

    /** front(): the selfie lens */
    public static CameraConfig defaults() {
        return new CameraConfig(true);
    }

    public boolean isFront() {
        return front;
    }
}
