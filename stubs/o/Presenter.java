// Stands in for Fotoapparat (the camera library io.fotoapparat.Fotoapparat, not served) under the app's name o.Presenter.
// The camera is a device: this stand-in opens none and has no lens or settings to switch; it keeps whether it
// runs, and its picture is what its camera view shows (see CameraUtils).
package o;

import android.content.Context;

public final class Presenter {
    public static final Companion Companion = new Companion();

    private final CameraView cameraView;
    private boolean running;

    Presenter(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    public Presenter start() {
        running = true;
        return this;
    }

    public void stop() {
        running = false;
    }

    /** switchTo(lensPosition, cameraConfiguration): no lens to switch here. */
    public void configure(CameraConfig lens, CameraCallback configuration) {
    }

    /** updateConfiguration(configuration): no settings to apply here. */
    public void updateConfiguration(CameraCallback configuration) {
    }

    /** The camera that takePicture takes a picture with. */
    public Presenter getCamera() {
        return this;
    }

    CameraView getCameraView() {
        return cameraView;
    }

    boolean isRunning() {
        return running;
    }

    public static final class Companion {
        private Companion() {
        }

        /** Fotoapparat.with(context) */
        public Factory create(Context context) {
            return new Factory();
        }
    }
}
