// Stands in for the photo editor SDK's camera options (a device, not rebuilt): the camera screen hands its
// start and stop on to them; there is no device camera here to start.
package common;

public class CameraOptions {
    public void onStart() {
    }

    public void onStop() {
    }
}
