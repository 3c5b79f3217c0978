// Stands in for the photo editor SDK's device camera (a device, not rebuilt): one instance, which the
// camera screen releases when it pauses; no camera is opened here, so there is nothing to let go.
package common;

public final class Camera {
    private static final Camera INSTANCE = new Camera();

    private Camera() {
    }

    public static Camera instance() {
        return INSTANCE;
    }

    public void release() {
    }
}
