package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Span that replaces its text with stroked text of a set size and colour.
 */
public class OutlineTextSpan extends ReplacementSpan {

    private static float DEFAULT_TEXT_SIZE = 80;
    private static int DEFAULT_COLOR = Color.BLUE;

    protected String text;
    protected float textSize;
    protected int color;

    public OutlineTextSpan() {
        this.textSize = DEFAULT_TEXT_SIZE;
        this.color = DEFAULT_COLOR;
        this.text = "";
    }

    public OutlineTextSpan copy() {
        OutlineTextSpan copy = new OutlineTextSpan();
        copy.setText(text);
        copy.setTextSize(textSize);
        copy.setColor(color);
        return copy;
    }


    /**
     * Returns the width of the replacement text and takes over the paint's text size.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Measures the span's own text, not the replaced characters. fm is left untouched, so line
        // metrics come from the surrounding text.
        int width = (int) paint.measureText(this.text, 0, this.text.length());
        // Overwrites any value from setTextSize with the paint's size each time the span is
        // measured.
        textSize = paint.getTextSize();
        return width;
    }

    /**
     * Draws the replacement text as an outline.
     *
     * @param x the x position to begin drawing
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint modPaint = new Paint();
        modPaint.setStyle(Paint.Style.STROKE);
        modPaint.setColor(color);
        modPaint.setAntiAlias(true);
        modPaint.setTextSize(textSize);
        // Drawn on the baseline y, in this span's colour
        // instead of the paint's.
        canvas.drawText(this.text, x, y, modPaint);
    }


    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
