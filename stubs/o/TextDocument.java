// Thin class: Lottie's DocumentData (com.airbnb.lottie.model.DocumentData) under the release's name o.TextDocument;
// Alignment is an enum of the same constants as its Justification.
package o;

import com.airbnb.lottie.model.DocumentData;

public class TextDocument extends DocumentData {

    public enum Alignment {
        LEFT_ALIGN, RIGHT_ALIGN, CENTER
    }

    public TextDocument(String text, String fontName, float size, Alignment alignment, int tracking, float lineHeight,
            float baselineShift, int fillColor, int strokeColor, float strokeWidth, boolean strokeOverFill) {
        super(text, fontName, size, Justification.valueOf(alignment.name()), tracking, lineHeight, baselineShift,
                fillColor, strokeColor, strokeWidth, strokeOverFill);
    }
}
