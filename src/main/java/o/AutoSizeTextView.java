/*
 * Fits the text to the view by shrinking the font after layout. Text and size changes set
 * needsUpdate, and onLayout then passes the inner width and height to adjustTextSize. That method
 * starts from originalTextSize, capped by a positive maxTextSize, and steps down 2 px at a time
 * until the wrapped height fits or minTextSize is reached. At the minimum it may cut the text and
 * append "...". Each text change restores originalTextSize through resetTextSize, and an optional
 * OnResizeListener hears every applied size.
 */
package o;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoSizeTextView extends TextView {
    private AutoSizeTextView.OnResizeListener resizeListener;
    private boolean needsUpdate = false;
    private float maxTextSize = 0.0F;
    private float minTextSize = 20.0F;
    private float spacingMult = 1.0F;
    private float spacingAdd = 0.0F;
    private boolean addEllipsis = true;
    /**
     * Field initializers run after the TextView constructor, so this picks up the size resolved
     * from attributes, in pixels.
     */
    private float originalTextSize = this.getTextSize();

    public AutoSizeTextView(Context context) {
        this(context, (AttributeSet)null);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onTextChanged(CharSequence s, int start, int before, int after) {
        // This also runs while the TextView constructor sets its initial text, before
        // originalTextSize is initialized; resetTextSize's greater-than-zero check skips that
        // call.
        this.needsUpdate = true;
        this.resetTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw || h != oldh) {
            this.needsUpdate = true;
        }

    }

    public void setOnResizeListener(OnResizeListener resizeListener) {
        this.resizeListener = resizeListener;
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // getTextSize reports pixels whatever unit was passed, so originalTextSize stays in
        // pixels; for example, 16 sp at a scaled density of 2 is stored as 32.
        this.originalTextSize = this.getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        this.originalTextSize = this.getTextSize();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        this.spacingMult = mult;
        this.spacingAdd = add;
    }

    public void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
        this.requestLayout();
        this.invalidate();
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        this.requestLayout();
        this.invalidate();
    }

    public void setAddEllipsis(boolean addEllipsis) {
        this.addEllipsis = addEllipsis;
    }

    public void resetTextSize() {
        // Unit 0 is pixels. Resetting maxTextSize to the same value makes the cap in
        // adjustTextSize a no-op until setMaxTextSize lowers it.
        if (this.originalTextSize > 0.0F) {
            super.setTextSize(0, this.originalTextSize);
            this.maxTextSize = this.originalTextSize;
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || this.needsUpdate) {
            int widthLimit = right - left - this.getCompoundPaddingLeft() - this.getCompoundPaddingRight();
            int heightLimit = bottom - top - this.getCompoundPaddingBottom() - this.getCompoundPaddingTop();
            this.adjustTextSize(widthLimit, heightLimit);
        }

        super.onLayout(changed, left, top, right, bottom);
    }

    // Shrinks the text in steps until it fits the given bounds; at the minimum size the
    // overflowing text is cut and ellipsized if enabled.
    public void adjustTextSize(int availableWidth, int availableHeight) {
        CharSequence text = this.getText();
        // With empty text, non-positive bounds or no known original size, nothing changes and
        // needsUpdate stays set, so the next onLayout tries again.
        if (text != null && text.length() != 0 && availableHeight > 0 && availableWidth > 0 && this.originalTextSize != 0.0F) {
            if (this.getTransformationMethod() != null) {
                text = this.getTransformationMethod().getTransformation(text, this);
            }

            TextPaint textPaint = this.getPaint();
            float oldTextSize = textPaint.getTextSize();
            float targetTextSize = this.maxTextSize > 0.0F ? Math.min(this.originalTextSize, this.maxTextSize) : this.originalTextSize;
            int textHeight = this.getTextHeight(text, textPaint, availableWidth, targetTextSize);

            // Each pass lowers the size by 2 and remeasures. Math.max clamps the last step, so
            // from 25 with a minimum of 20 the tries are 23, 21, 20. Landing exactly on
            // minTextSize is what the equality test below relies on.
            for(float lowerTextSize = this.minTextSize; textHeight > availableHeight && targetTextSize > lowerTextSize; textHeight = this.getTextHeight(text, textPaint, availableWidth, targetTextSize)) {
                targetTextSize = Math.max(targetTextSize - 2.0F, lowerTextSize);
            }

            if (this.addEllipsis && targetTextSize == this.minTextSize && textHeight > availableHeight) {
                TextPaint paint = new TextPaint(textPaint);
                StaticLayout layout = new StaticLayout(text, paint, availableWidth, Layout.Alignment.ALIGN_NORMAL, this.spacingMult, this.spacingAdd, false);
                if (layout.getLineCount() > 0) {
                    // getLineForVertical gives the line at the bottom edge, which may be cut off,
                    // so the line above it is the last one kept. A result of -1 means the first
                    // line already overflows, and the text is cleared.
                    int lastLine = layout.getLineForVertical(availableHeight) - 1;
                    if (lastLine < 0) {
                        this.setText("");
                    } else {
                        int start = layout.getLineStart(lastLine);
                        int end = layout.getLineEnd(lastLine);
                        float lineWidth = layout.getLineWidth(lastLine);
                        float ellipseWidth = textPaint.measureText("...");

                        // Drops one character per pass from the end of the kept line and
                        // remeasures until the line plus "..." fits the width.
                        for(; availableWidth < lineWidth + ellipseWidth; lineWidth = textPaint.measureText(text.subSequence(start, end + 1).toString())) {
                            --end;
                        }

                        this.setText(text.subSequence(0, end) + "...");
                    }
                }
            }

            // setText above re-enters onTextChanged, which resets the size and sets needsUpdate,
            // so the chosen size is applied here and the flag cleared afterwards.
            super.setTextSize(0, targetTextSize);
            this.setLineSpacing(this.spacingAdd, this.spacingMult);
            AutoSizeTextView.OnResizeListener listener = this.resizeListener;
            if (listener != null) {
                listener.onResize(this, oldTextSize, targetTextSize);
            }

            this.needsUpdate = false;
        }
    }

    /**
     * Measures with a paint copy, so trying candidate sizes never changes the view's own paint.
     */
    private int getTextHeight(CharSequence source, TextPaint originalPaint, int width, float textSize) {
        TextPaint paint = new TextPaint(originalPaint);
        paint.setTextSize(textSize);
        StaticLayout layout = new StaticLayout(source, paint, width, Layout.Alignment.ALIGN_NORMAL, this.spacingMult, this.spacingAdd, true);
        return layout.getHeight();
    }

    public interface OnResizeListener {
        void onResize(TextView textView, float oldSize, float newSize);
    }
}
