// Stands in for ZXing's ResultPoint (com.google.zxing.ResultPoint, served) under the release's name o.getIdentifier:
// extraCallbackWithResult is getY, onNavigationEvent is getX (o.WeightedPoint, ZXing's FinderPattern, extends it).
package o;

public class getIdentifier extends com.google.zxing.ResultPoint {

    public getIdentifier(float x, float y) {
        super(x, y);
    }

    /** getY() */
    public final float extraCallbackWithResult() {
        return getY();
    }

    /** getX() */
    public final float onNavigationEvent() {
        return getX();
    }
}
