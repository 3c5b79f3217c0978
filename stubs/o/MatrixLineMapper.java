// Stand-in for ML Kit text recognition's internal mapper (text-recognition-common 19.1.0 is served, but kept: its zz names are other classes) under the name o.Text
// gives it: a recognized line's data becomes a Text.Line with the line's confidence, its box mapped through the matrix.
package o;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzpc;

import java.util.function.Function;

final class MatrixLineMapper implements Function<zzpc, Text.Line> {
    private final Matrix matrix;

    MatrixLineMapper(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public Text.Line apply(zzpc lineData) {
        return new Text.Line(lineData, matrix, lineData.zza());
    }
}
