package o;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.text.HtmlCompat;

/**
 * A consent's text (HTML): its short description, and the long one, where there is one, after a tap
 * on the text (a second tap shows the short one again). A tap on a link in it goes to the
 * listener with no checked state and the link's address.
 */
public class ExpandableHtmlTextView extends HtmlTextView {
    private boolean expanded;

    public ExpandableHtmlTextView(Context context) {
        super(context);
    }

    public ExpandableHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTexts(String shortText, String longText, LinkListener<? super Boolean, ? super String, LinkTarget> linkListener) {
        expanded = false;
        show(shortText, linkListener);
        setMovementMethod(LinkMovementMethod.getInstance());
        if (longText == null || longText.isEmpty()) {
            setOnClickListener(null);
            return;
        }
        setOnClickListener(view -> {
            expanded = !expanded;
            show(expanded ? longText : shortText, linkListener);
        });
    }

    private void show(String html, LinkListener<? super Boolean, ? super String, LinkTarget> linkListener) {
        Spannable text = new SpannableString(HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            text.removeSpan(link);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (linkListener != null) {
                        linkListener.invoke(null, link.getURL());
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }
}
