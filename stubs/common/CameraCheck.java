// Stands in for the photo editor SDK's camera state check (a device, not rebuilt): it takes the options
// that the camera screen applies; its listener reads the camera's state (its scene mode).
package common;

public final class CameraCheck {
    public interface OnStateChangeListener {
        void onCameraStateChanged(CameraStateListener state);
    }

    /** The camera's state as a listener reads it. */
    public interface CameraStateListener {
        SceneMode sceneMode();
    }

    private static final CameraCheck INSTANCE = new CameraCheck();
    private CameraOptions options;

    private CameraCheck() {
    }

    public static CameraCheck instance() {
        return INSTANCE;
    }

    public void applyOptions(CameraOptions options) {
        this.options = options;
    }

}
