// Stands in for the photo editor SDK's camera preview surface (the renderer and the device are not
// rebuilt): a plain view that the camera view draws its preview on.
package common;

import android.content.Context;
import android.view.View;

public class PreviewBarrier extends View {
    public PreviewBarrier(Context context) {
        super(context);
    }
}
