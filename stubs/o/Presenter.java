// Stands in for Fotoapparat (the camera library io.fotoapparat.Fotoapparat, not served) under the app's name o.Presenter.
// The camera is a device: this stand-in opens none. It keeps whether it runs and the lens/configuration that
// it is given, and its picture is what its camera view shows (see CameraUtils).
package o;

import android.content.Context;

public final class Presenter {
    public static final Companion Companion = new Companion();

    private final CameraView cameraView;
    private final boolean flashOn;
    private boolean running;
    private CameraConfig lens;
    private CameraCallback configuration;

    Presenter(CameraView cameraView, boolean flashOn) {
        this.cameraView = cameraView;
        this.flashOn = flashOn;
    }

    public Presenter start() {
        running = true;
        return this;
    }

    public void stop() {
        running = false;
    }

    /** switchTo(lensPosition, cameraConfiguration) */
    public void configure(CameraConfig lens, CameraCallback configuration) {
        this.lens = lens;
        this.configuration = configuration;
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
            return new Factory(context);
        }
    }
}
