// Stands in for ZXing's BitMatrix (com.google.zxing.common.BitMatrix, final: holds one) under the release's
// protected name o.getRight: what o.getInteger's writers return.
package o;

import com.google.zxing.common.BitMatrix;

public final class getRight {
    public final BitMatrix matrix;

    public getRight(BitMatrix matrix) {
        this.matrix = matrix;
    }
}
