// Stands in for ZXing's BitMatrix (com.google.zxing.common.BitMatrix, final: holds one) under the release's name
// o.BitGrid, the grid of modules that a writer (o.CodeWriter) gives and o.QrCodeMatrixParser reads (get, flip, sizes).
package o;

import com.google.zxing.common.BitMatrix;

public final class BitGrid {
    public final BitMatrix matrix;

    public BitGrid(BitMatrix matrix) {
        this.matrix = matrix;
    }

    int getWidth() {
        return matrix.getWidth();
    }

    int getHeight() {
        return matrix.getHeight();
    }

    boolean get(int x, int y) {
        return matrix.get(x, y);
    }

    void flip(int x, int y) {
        matrix.flip(x, y);
    }
}
