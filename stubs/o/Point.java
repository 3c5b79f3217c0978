// Thin class: ZXing's ResultPoint (com.google.zxing.ResultPoint) under the protected name o.Point, the points that
// o.DetectionResult (ZXing's DetectorResult) carries; no member is called.
package o;

import com.google.zxing.ResultPoint;

public class Point extends ResultPoint {
    public Point(float x, float y) {
        super(x, y);
    }
}
