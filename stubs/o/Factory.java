// Stands in for Fotoapparat's builder (io.fotoapparat.FotoapparatBuilder, not served) under the app's name o.Factory:
// into(cameraView), flash(...), then build() and start() as start().
package o;

public final class Factory {
    private CameraView cameraView;

    Factory() {
    }

    /** into(cameraView) */
    public Factory create(CameraView cameraView) {
        this.cameraView = cameraView;
        return this;
    }

    /** flash(on() / off()): no flash here. */
    public Factory setFlash(boolean on) {
        return this;
    }

    /** build().start(): the started camera */
    public Presenter start() {
        return new Presenter(cameraView).start();
    }
}
