/*
 * Holds text-recognition results as a tree: a Text owns paragraph blocks, paragraphs own lines,
 * and lines own symbols. Each element is a Shape with text, bounding box, corner points and
 * language. The constructors that take ML Kit's internal result objects build their children
 * through matrix-carrying mappers and pass the same optional matrix at each level. The public
 * constructors take values and children that are already built.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbw;
import com.google.android.gms.internal.mlkit_vision_text_common.zzoy;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Text {
    /**
     * Filled once in a constructor and handed out only as an unmodifiable view.
     */
    private final List blocks = new ArrayList();
    private final String text;

    public static class Line extends Shape {
        /**
         * The list is stored as given, so later changes the caller makes to it show through.
         */
        @GuardedBy("this")
        private final List symbols;
        /**
         * Given by the caller; the internal constructor also takes it separately instead of
         * reading it from lineData.
         */
        private final float confidence;

        public Line(@NonNull String text, @NonNull Rect boundingBox, @NonNull List cornerPoints, @NonNull String language, @Nullable Matrix transformationMatrix, @NonNull List symbols, float confidence) {
            super(text, boundingBox, cornerPoints, language, transformationMatrix);
            this.symbols = symbols;
            this.confidence = confidence;
        }

        Line(@NonNull zzpc lineData, @Nullable Matrix matrix, float confidence) {
            super(lineData.zzd(), lineData.zzb(), lineData.zze(), lineData.zzc(), matrix);
            // The child list is built by a mapper holding this line's matrix, so the children
            // share its transform.
            this.symbols = zzbw.zza(lineData.zzf(), new MatrixSymbolMapper(matrix));
            this.confidence = confidence;
        }

        @NonNull
        public String getText() {
            return getTextOrEmpty();
        }
    }

    static class Shape {
        private final Rect boundingBox;
        private final Point[] cornerPoints;
        private final String language;
        private final String text;

        // Copies the box and corner points, mapping them through the matrix when one is given.
        Shape(String text, Rect boundingBox, List cornerPoints, String language, @Nullable Matrix transformationMatrix) {
            this.text = text;
            // The box is copied before mapping so the caller's Rect is not changed.
            Rect rect = new Rect(boundingBox);
            if (transformationMatrix != null) {
                MatrixUtils.transformRect(rect, transformationMatrix);
            }
            this.boundingBox = rect;
            // Corner points are copied one by one for the same reason; an empty list gives an
            // empty array.
            Point[] pointArr = new Point[cornerPoints.size()];
            for (int i = 0; i < cornerPoints.size(); i++) {
                pointArr[i] = new Point((Point) cornerPoints.get(i));
            }
            if (transformationMatrix != null) {
                MatrixUtils.transformPoints(pointArr, transformationMatrix);
            }
            this.cornerPoints = pointArr;
            this.language = language;
        }

        @Nullable
        public Rect getBoundingBox() {
            return this.boundingBox;
        }

        @NonNull
        public String getLanguage() {
            return this.language;
        }

        @NonNull
        protected final String getTextOrEmpty() {
            // Falls back to an empty string because text may be null; Line and Paragraph expose
            // this through getText.
            String str = this.text;
            return str == null ? "" : str;
        }
    }

    public static class Paragraph extends Shape {
        @GuardedBy("this")
        private final List lines;

        public Paragraph(@NonNull String text, @NonNull Rect boundingBox, @NonNull List cornerPoints, @NonNull String language, @Nullable Matrix transformationMatrix, @NonNull List lines) {
            super(text, boundingBox, cornerPoints, language, transformationMatrix);
            this.lines = lines;
        }

        Paragraph(@NonNull zzoy paragraphData, @Nullable Matrix matrix) {
            super(paragraphData.zzc(), paragraphData.zza(), paragraphData.zzd(), paragraphData.zzb(), matrix);
            this.lines = zzbw.zza(paragraphData.zze(), new MatrixLineMapper(matrix));
        }

        @NonNull
        public String getText() {
            return getTextOrEmpty();
        }
    }

    public static class Symbol extends Shape {
        private final float confidence;

        public Symbol(@NonNull String text, @NonNull Rect boundingBox, @NonNull List cornerPoints, @NonNull String language, @Nullable Matrix transformationMatrix, float confidence) {
            super(text, boundingBox, cornerPoints, language, transformationMatrix);
            this.confidence = confidence;
        }

        Symbol(@NonNull zzpa symbolData, @Nullable Matrix matrix) {
            super(symbolData.zzd(), symbolData.zzb(), symbolData.zze(), symbolData.zzc(), matrix);
            // Unlike Line, a symbol reads its confidence from its own data.
            this.confidence = symbolData.zza();
        }
    }

    public Text(@NonNull zzpe textData, @Nullable Matrix matrix) {
        this.text = textData.zza();
        // Each block is converted with the same optional matrix before it is stored.
        this.blocks.addAll(zzbw.zza(textData.zzb(), new MatrixParagraphMapper(matrix)));
    }

    @NonNull
    public List<Paragraph> getParagraphs() {
        return Collections.unmodifiableList(this.blocks);
    }

    /**
     * Copies the given blocks into the internal list; the list passed in is not kept.
     */
    public Text(@NonNull String text, @NonNull List blocks) {
        this.blocks.addAll(blocks);
        this.text = text;
    }
}
