// Stands in for Fotoapparat's builder (io.fotoapparat.FotoapparatBuilder, not served) under the app's name o.Factory:
// into(cameraView), flash(...), then build() and start() as start().
package o;

import android.content.Context;

public final class Factory {
    private final Context context;
    private CameraView cameraView;
    private boolean flashOn;

    Factory(Context context) {
        this.context = context;
    }

    /** into(cameraView) */
    public Factory create(CameraView cameraView) {
        this.cameraView = cameraView;
        return this;
    }

    /** flash(on() / off()) */
    public Factory setFlash(boolean on) {
        this.flashOn = on;
        return this;
    }

    /** build().start(): the started camera */
    public Presenter start() {
        return new Presenter(cameraView, flashOn).start();
    }
}
