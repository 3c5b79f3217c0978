/*
 * Binds a Benefit into a stamp how-to row: the image is loaded with Glide, the title is set, and
 * the long description is parsed from HTML. Each URLSpan in the parsed text is swapped for a
 * ClickableSpan that passes the parsed Uri to onLinkClick, and LinkMovementMethod makes the
 * TextView route taps to those spans.
 */
package o;

import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import pl.ixvenia.datasource.model.response.loyaltycard.Benefit;

/**
 * A benefit row of a stamp program's how-to list: image, title and the long description as HTML,
 * whose links go to the given callback.
 */
public final class BenefitDelegate extends AdapterDelegate<Benefit> {
    /**
     * Receives the parsed Uri of each tapped link; its return value is ignored.
     */
    private final OneArgFunction<Uri, ?> onLinkClick;

    /**
     * The raw parameter is assigned to the typed field unchecked, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    public BenefitDelegate(OneArgFunction onLinkClick) {
        super(Benefit.class);
        this.onLinkClick = onLinkClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_stamp_howto_benefit;
    }

    @Override
    public void bind(Benefit benefit, RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        Glide.with(view.getContext()).load(benefit.getImagePath()).into((ImageView) view.findViewById(R.id.stampHowtoBenefitImage));
        ((TextView) view.findViewById(R.id.stampHowtoBenefitTitle)).setText(benefit.getTitle());
        TextView description = view.findViewById(R.id.stampHowtoBenefitDescription);
        // A null description is treated as empty, which gives an empty text with no links.
        description.setText(linked(benefit.getLongDescription() == null ? "" : benefit.getLongDescription()));
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        description.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** The HTML text with each link handed to the callback instead of a browser. */
    private CharSequence linked(String html) {
        // Wrapping the parsed HTML in a SpannableString gives a mutable copy, so spans can be
        // removed and added.
        SpannableString text = new SpannableString(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            // The Uri is parsed once per link and captured by its click handler.
            final Uri link = Uri.parse(span.getURL());
            // Start and end are read before removeSpan, because a removed span no longer reports
            // its position.
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onLinkClick.invoke(link);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
