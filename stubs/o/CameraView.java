// Stands in for Fotoapparat's io.fotoapparat.view.CameraView (not served) under the app's name o.CameraView.
// The camera is a device: the view shows no preview.
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
