// Stands in for Fotoapparat's io.fotoapparat.view.CameraView (not served) under the app's name o.CameraView.
// The camera is a device: the view shows no preview; a test or the start hands it the frame it sees (onFrame).
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    private Bitmap frame;
    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The frame that the camera sees from now on: its pictures are copies of it. */
    public void onFrame(Bitmap frame) {
        this.frame = frame;
    }

    Bitmap getFrame() {
        return frame;
    }
}
