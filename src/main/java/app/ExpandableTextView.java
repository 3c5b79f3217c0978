/*
 * Text view that shows a short HTML text followed by a "more" label, and swaps to the long text
 * with a "less" label when that label is tapped. setTexts stores both texts and the listener, then
 * picks a mode: it renders nothing new when both texts are empty, shows the single non-empty text
 * without a toggle, or shows the collapsed short text. appendToggle renders text plus label
 * through toSpannable and attaches the shared toggleSpan to the label. toSpannable rewraps every
 * URLSpan so that link taps also reach the listener, as (null, url), while toggles report (new
 * state, null).
 */
package app;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

public class ExpandableTextView extends AppTextView {

    private String shortText;
    private String longText;
    private boolean expanded;
    private String moreLabel;
    private String lessLabel;

    private BinaryCallback<? super Boolean, ? super String, VoidResult> listener = null;

    /**
     * One span instance is reused for both labels; each click flips expanded, re-renders the other
     * text with the opposite label and reports the new state.
     */
    private ClickableSpan toggleSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Drops the underline that the default ClickableSpan drawing adds.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            expanded = !expanded;
            if (expanded) {
                appendToggle(longText, lessLabel);
                if (listener != null) {
                    listener.invoke(true, null);
                }
            } else {
                appendToggle(shortText, moreLabel);
                if (listener != null) {
                    listener.invoke(false, null);
                }
            }
        }
    };

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLinkTextColor(ContextCompat.getColor(getContext(), pl.ixvenia.prd.R.color.n_light_blue));

        // These are defaults; setReadMore and setReadLess replace them, but the change shows only
        // at the next render.
        lessLabel = getResources().getString(pl.ixvenia.prd.R.string.consent_read_less);
        moreLabel = getResources().getString(pl.ixvenia.prd.R.string.consent_read_more);
    }

    public void setReadMore(String moreLabel) {
        this.moreLabel = moreLabel;
    }

    public void setReadLess(String lessLabel) {
        this.lessLabel = lessLabel;
    }

    public void setTexts(String shortText, String longText, @Nullable BinaryCallback<? super Boolean, ? super String, VoidResult> listener) {
        this.longText = longText;
        this.shortText = shortText;
        this.listener = listener;

        // Installed before the early returns, so it is set on every call, even when nothing is
        // rendered.
        setMovementMethod(LinkMovement.getInstance());

        // With both texts empty, the previously shown text stays on screen.
        if (TextUtils.isEmpty(this.longText) && TextUtils.isEmpty(this.shortText)) {
            return;
        }

        // With only one text, it is shown as-is with no toggle, and expanded is left unchanged.
        if (TextUtils.isEmpty(this.longText)) {
            setText(toSpannable(this.shortText));
            return;
        }

        if (TextUtils.isEmpty(this.shortText)) {
            setText(toSpannable(longText));
            return;
        }

        // Both texts are present, so the view starts collapsed.
        expanded = false;
        appendToggle(this.shortText, moreLabel);
    }

    private void appendToggle(String appendText, String toggleText) {
        // Example: text "Terms" and label "more" give "Terms <font color=\"#00B0FF\">more</font>",
        // which renders as "Terms more" with the label coloured.
        String toLoad = String.format("%s <font color=\"#00B0FF\">%s</font>", appendText, toggleText);

        if (!TextUtils.isEmpty(toLoad)) {
            Spannable spanned = toSpannable(toLoad);
            // The offset is taken from the rendered plain text, so the HTML tags do not count.
            // lastIndexOf picks the trailing label even if the same word also appears inside
            // appendText.
            int i = spanned.toString().lastIndexOf(toggleText);
            spanned.setSpan(toggleSpan, i, i + toggleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spanned);
        }
    }

    private Spannable toSpannable(String text) {
        // The Spanned result is cast to Spannable so that spans can be replaced in place.
        Spannable spannable = (Spannable) HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
        for (URLSpan urlSpan : spannable.getSpans(0, spannable.length(), URLSpan.class)) {

            int start = spannable.getSpanStart(urlSpan);
            int end = spannable.getSpanEnd(urlSpan);

            // The original span is removed and the same range gets a subclass that keeps the
            // default link opening, then reports the url to the listener and drops the underline.
            spannable.removeSpan(urlSpan);

            final String url = urlSpan.getURL();

            spannable.setSpan(new URLSpan(url) {
                @Override
                public void onClick(View view) {
                    super.onClick(view);
                    if (listener != null) {
                        listener.invoke(null, url);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }
}
