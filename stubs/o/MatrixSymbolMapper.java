// Stand-in for ML Kit text recognition's internal mapper (text-recognition-common 19.1.0 is served, but kept: its zz names are other classes) under the name o.Text
// gives it: a recognized symbol's data becomes a Text.Symbol, its box mapped through the matrix.
package o;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzpa;

import java.util.function.Function;

final class MatrixSymbolMapper implements Function<zzpa, Text.Symbol> {
    private final Matrix matrix;

    MatrixSymbolMapper(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public Text.Symbol apply(zzpa symbolData) {
        return new Text.Symbol(symbolData, matrix);
    }
}
