// Thin class: ZXing's ResultPoint (com.google.zxing.ResultPoint, served) under the release's name common.CandidatePoint,
// the possible result points common.ScanResult.mapPoints (zxing-android-embedded's transformResultPoints) gives.
package common;

import com.google.zxing.ResultPoint;

public class CandidatePoint extends ResultPoint {
    public CandidatePoint(float x, float y) {
        super(x, y);
    }
}
