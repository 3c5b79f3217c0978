// Stand-in: ZXing's ResultPoint (served) under the release's name o.BarcodePoint.
package o;

public class BarcodePoint extends com.google.zxing.ResultPoint {
    public BarcodePoint(float x, float y) {
        super(x, y);
    }
}
