// Stands in for Lottie's DocumentData (com.airbnb.lottie.model.DocumentData: final fields and no set in Lottie
// 4.2.2, pinned when it was written) under the release's name o.TextDocument: one text style that o.KeyframeInterpolator (Lottie's
// TextKeyframeAnimation) reuses and overwrites with set, written from its caller.
package o;

import com.airbnb.lottie.model.DocumentData;

public class TextDocument {
    public String text;
    public String fontName;
    public float size;
    public DocumentData.Justification justification;
    public int tracking;
    public float lineHeight;
    public float baselineShift;
    public int color;
    public int strokeColor;
    public float strokeWidth;
    public boolean strokeOverFill;

    public TextDocument() {
    }

    // DocumentData's constructor, for o.TextDocumentParser (Lottie's DocumentDataParser).
    public TextDocument(String text, String fontName, float size, DocumentData.Justification justification, int tracking,
            float lineHeight, float baselineShift, int color, int strokeColor, float strokeWidth, boolean strokeOverFill) {
        set(text, fontName, size, justification, tracking, lineHeight, baselineShift, color, strokeColor, strokeWidth,
                strokeOverFill);
    }

    public void set(String text, String fontName, float size, DocumentData.Justification justification, int tracking,
            float lineHeight, float baselineShift, int color, int strokeColor, float strokeWidth, boolean strokeOverFill) {
        this.text = text;
        this.fontName = fontName;
        this.size = size;
        this.justification = justification;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.color = color;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
    }
}
