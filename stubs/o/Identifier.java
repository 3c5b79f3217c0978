// Stands in for ZXing's ResultPoint (served) under the release's protected name o.Identifier: the points that
// o.ArraySwapper (ZXing's QRCodeDecoderMetaData.applyMirroredCorrection) reorders.
package o;

public class Identifier extends com.google.zxing.ResultPoint {
    public Identifier(float x, float y) {
        super(x, y);
    }
}
