// Stands in for zxing-android-embedded's SourceData (com.journeyapps.barcodescanner.SourceData, served 4.3.0) under the
// release's name common.PreviewFrame, for common.DecodeWorker: holds the served one (its createSource gives a
// common.DecodeSource, where the served createSource gives ZXing's final PlanarYUVLuminanceSource, so no subclass can
// have it); setCropRect and createSource hand on to it.
package common;

import android.graphics.Rect;
import com.journeyapps.barcodescanner.SourceData;

public final class PreviewFrame {
    final SourceData data;

    public PreviewFrame(SourceData data) {
        this.data = data;
    }

    public void setCropRect(Rect cropRect) {
        data.setCropRect(cropRect);
    }

    public DecodeSource createSource() {
        return new DecodeSource(data.createSource());
    }
}
