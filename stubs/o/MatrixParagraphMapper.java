// Stand-in for ML Kit text recognition's internal mapper (text-recognition-common 19.1.0 is served, but kept: its zz names are other classes) under the name o.Text
// gives it: a recognized paragraph's data becomes a Text.Paragraph, its box mapped through the matrix.
package o;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzoy;

import java.util.function.Function;

final class MatrixParagraphMapper implements Function<zzoy, Text.Paragraph> {
    private final Matrix matrix;

    MatrixParagraphMapper(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public Text.Paragraph apply(zzoy paragraphData) {
        return new Text.Paragraph(paragraphData, matrix);
    }
}
