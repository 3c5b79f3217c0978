// Thin class: zxing-android-embedded's CameraInstance (com.journeyapps.barcodescanner.camera.CameraInstance, served
// 4.3.0) under the release's name common.PreviewProvider, for common.DecodeWorker (its DecoderThread): requestPreview is
// the served one (a common.PreviewCallback is a served PreviewCallback).
package common;

import android.content.Context;
import com.journeyapps.barcodescanner.camera.CameraInstance;

public class PreviewProvider extends CameraInstance {
    public PreviewProvider(Context context) {
        super(context);
    }
}
