/*
 * Text view that shows long text cut short with an ellipsis and a clickable more label, and shows
 * the full text with a less label once that label is tapped. setText stores the full text, and
 * each render passes it through getDisplayText, which picks the trimmed or full form from the trim
 * mode and the expanded flag. In line mode the cut point is not known until the first layout, so a
 * one-shot layout listener measures it and renders again.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

public class ExpandableTextView extends androidx.appcompat.widget.AppCompatTextView {

    private int maxLines;
    private CharSequence moreText;
    private CharSequence lessText;

    private int collapsedLength;
    private int linkColor;
    private boolean toggleEnabled;

    private CharSequence fullText;
    /**
     * Despite its name, true selects the trimmed text and false the full text in getDisplayText,
     * and each tap on the label flips it.
     */
    private boolean expanded = true;

    /**
     * End offset of the last allowed line in line mode. It is 0 before the first measurement and
     * -1 when the text fits, and neither value causes trimming.
     */
    private int visibleEnd;
    private static final int TRIM_MODE_LINES = 0;
    private static final int TRIM_MODE_LENGTH = 1;
    private int trimMode;
    private BufferType bufferType;

    private ToggleSpan toggleSpan;

    public ExpandableTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, loadLayoutDescription.extraCallbackWithResult.isConnected);

        // Defaults: 240 characters for length mode, two lines for line mode, and line mode as the
        // trim mode.
        collapsedLength = typedArray.getInt(4, 240);
        int moreStringResId = typedArray.getResourceId(2, pl.ixvenia.prd.R.string.read_more);
        int lessStringResId = typedArray.getResourceId(3, pl.ixvenia.prd.R.string.read_less);
        moreText = getResources().getString(moreStringResId);
        lessText = getResources().getString(lessStringResId);
        maxLines = typedArray.getInt(5, 2);
        linkColor = typedArray.getColor(0, ContextCompat.getColor(context, pl.ixvenia.prd.R.color.main_magenta_hover));

        toggleEnabled = typedArray.getBoolean(1, true);
        trimMode = typedArray.getInt(6, TRIM_MODE_LINES);
        typedArray.recycle();

        toggleSpan = new ToggleSpan();

        // Re-renders with the attributes and the span now in place; line mode only trims once the
        // listener has measured the layout.
        registerLayoutListener();
        updateText();
    }

    public ExpandableTextView(final Context context) {
        this(context, null);
    }

    private void updateText() {
        super.setText(getDisplayText(), bufferType);
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // color hides the highlight a tap would show.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    private CharSequence getDisplayText() {
        return getDisplayText(fullText);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        bufferType = type;
        updateText();
    }

    private CharSequence getDisplayText(CharSequence text) {

        // In length mode, text of at most collapsedLength characters is returned unchanged.
        if (trimMode == TRIM_MODE_LENGTH && text != null && text.length() > collapsedLength) {
            if (expanded) {
                return buildTrimmedText();
            } else {
                text = buildFullText();
            }
        }

        if (trimMode == TRIM_MODE_LINES && text != null && visibleEnd > 0) {
            if (expanded) {
                text = buildTrimmedText();
            } else {
                text = buildFullText();
            }
        }
        return text;
    }

    private CharSequence buildTrimmedText() {
        final String ellipsis = "... ";

        // Length mode keeps collapsedLength + 1 characters, so with 240 a 300-character text shows
        // its first 241 characters, then "... " and the more label.
        int end = collapsedLength + 1;

        if (trimMode == TRIM_MODE_LINES) {
            // Leaves room for the ellipsis, the label and one more character inside the visible
            // lines: with visibleEnd 120 and a nine-character label, the cut falls at 120 - 14 =
            // 106.
            end = visibleEnd - (ellipsis.length() + moreText.length() + 1);
            if (end < 0) {
                end = visibleEnd;
            }

            // Dropping a trailing newline keeps the ellipsis on the same line as the text before
            // it.
            if (end > 0 && fullText.charAt(end - 1) == '\n') {
                end--;
            }
        }

        return applyToggleSpan(new SpannableStringBuilder(fullText, 0, end).append(ellipsis).append(moreText), moreText);
    }

    private CharSequence buildFullText() {
        // With the toggle off, the full text gets no less label, so a tap cannot collapse it
        // again.
        if (toggleEnabled) {
            return applyToggleSpan(new SpannableStringBuilder(fullText, 0, fullText.length()).append(" ").append(lessText), lessText);
        } else {
            return fullText;
        }
    }

    private CharSequence applyToggleSpan(SpannableStringBuilder builder, CharSequence lastLinePart) {
        // The span covers only the trailing label, so only the label reacts to taps.
        builder.setSpan(toggleSpan, builder.length() - lastLinePart.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private void registerLayoutListener() {
        if (trimMode == TRIM_MODE_LINES) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                @SuppressWarnings("deprecation")
                public void onGlobalLayout() {
                    final ViewTreeObserver obs = getViewTreeObserver();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // The listener removes itself, so the measurement runs once per view, on
                        // the first global layout.
                        obs.removeOnGlobalLayoutListener(this);
                    } else {
                        obs.removeGlobalOnLayoutListener(this);
                    }

                    computeVisibleEnd();
                    updateText();
                }
            });
        }
    }

    private void computeVisibleEnd() {
        try {
            // maxLines 0 cuts after the first line, and text with no more lines than allowed gets
            // -1 and stays whole. Any exception, such as a missing layout, leaves the previous
            // value in place.
            if (maxLines == 0) {
                visibleEnd = getLayout().getLineEnd(0);
            } else if (maxLines > 0 && getLineCount() > maxLines) {
                visibleEnd = getLayout().getLineEnd(maxLines - 1);
            } else {
                visibleEnd = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ToggleSpan extends ClickableSpan {
        private ToggleSpan() {
        }

        @Override
        public void onClick(View widget) {
            expanded = !expanded;
            updateText();
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            // Sets only the color and skips the base ClickableSpan styling, so the label is drawn
            // without the default underline.
            tp.setColor(linkColor);
        }
    }
}
