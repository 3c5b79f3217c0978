// Stands in for zxing-android-embedded's Decoder (not served) under the release's name common.FrameDecoder, the
// type that common.DecoderProvider (the library's DecoderFactory) makes: holds the served ZXing Reader that decodes;
// foundPossibleResultPoint (called by common.ForwardingPointCallback) collects the point as the library's Decoder does.
package common;

import com.google.zxing.Reader;
import com.google.zxing.ResultPoint;
import java.util.ArrayList;
import java.util.List;

public class FrameDecoder {
    private final Reader reader;
    private final List<ResultPoint> possibleResultPoints = new ArrayList<>();

    public FrameDecoder(Reader reader) {
        this.reader = reader;
    }

    public void foundPossibleResultPoint(ResultPoint point) {
        possibleResultPoints.add(point);
    }
}
