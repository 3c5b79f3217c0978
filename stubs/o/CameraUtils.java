// Stands in for Fotoapparat's picture taking (takePicture().toBitmap(scale) and PendingResult.whenAvailable,
// io.fotoapparat.result, not served) under the app's name o.CameraUtils. The camera is a device: the picture is a
// copy of the frame handed to the camera view (CameraView.onFrame), else what the view shows (no preview: a blank
// image of the view's size), not rotated; a camera that isn't running gives none (null).
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import kotlin.jvm.functions.Function1;

public final class CameraUtils {
    private CameraUtils() {
    }

    /** takePicture().toBitmap(scale); with bit 1 of mask the scale is left at its default (the full size). */
    public static PendingPicture takePicture$default(Presenter camera, Object scale, int mask, Object marker) {
        return new PendingPicture(camera);
    }

    public static final class PendingPicture {
        private final Presenter camera;

        PendingPicture(Presenter camera) {
            this.camera = camera;
        }

        /** whenAvailable(callback) */
        public void subscribe(Function1<? super ImageResult, ?> callback) {
            callback.invoke(camera.isRunning() ? new ImageResult(draw(camera.getCameraView()), 0) : null);
        }

        private static Bitmap draw(CameraView view) {
            if (view.getFrame() != null) {
                return view.getFrame().copy(Bitmap.Config.ARGB_8888, true);
            }
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                    Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
