// Stands in for ZXing's ResultPoint under the release's protected name common.ScanPoint.
package common;

public class ScanPoint extends com.google.zxing.ResultPoint {
    public ScanPoint(float x, float y) {
        super(x, y);
    }
}
