// Stands in for ZXing's BitMatrix (com.google.zxing.common.BitMatrix, final: holds one) under the release's name
// app.BitGrid, for app.CodewordDecoder.
package app;

import com.google.zxing.common.BitMatrix;

public final class BitGrid {
    public final BitMatrix matrix;

    public BitGrid(BitMatrix matrix) {
        this.matrix = matrix;
    }
}
