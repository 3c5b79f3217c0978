// Stands in for ZXing's PlanarYUVLuminanceSource (com.google.zxing.PlanarYUVLuminanceSource, served; final) under the
// release's name common.DecodeSource, what common.PreviewFrame (SourceData) makes for common.FrameDecoder: holds one.
package common;

import com.google.zxing.PlanarYUVLuminanceSource;

public final class DecodeSource {
    final PlanarYUVLuminanceSource source;

    public DecodeSource(PlanarYUVLuminanceSource source) {
        this.source = source;
    }
}
