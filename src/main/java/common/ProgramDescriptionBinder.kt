/*
 * Shows a loyalty-card program's HTML description in the programDescription TextView of the header
 * layout, and sends each link tap to onLinkClick as a parsed Uri. The HTML is parsed in legacy
 * mode and a LinkMovementMethod is set so taps reach the spans. When the result is Spannable, a
 * copy has all its spans cleared and each URL span is added back as a ClickableSpan over the same
 * range.
 */
package common

import pl.ixvenia.prd.R
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

internal class ProgramDescriptionBinder(private val onLinkClick: (Uri) -> Unit) :
    ItemBinder<pl.ixvenia.datasource.model.response.loyaltycard.Program, ItemBinder.Holder>(
        pl.ixvenia.datasource.model.response.loyaltycard.Program::class.java
    ) {
    override fun bind(
        item: pl.ixvenia.datasource.model.response.loyaltycard.Program,
        holder: ItemBinder.Holder
    ) {
        holder.containerView()?.findViewById<TextView?>(R.id.programDescription)!!.text =
            HtmlCompat.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without a LinkMovementMethod the TextView never calls ClickableSpan.onClick.
        holder.containerView()?.findViewById<TextView?>(R.id.programDescription)!!.movementMethod =
            LinkMovementMethod.getInstance()

        val currentText = holder.containerView()
            ?.findViewById<TextView?>(R.id.programDescription)!!.text
        if (currentText is Spannable) {
            val modifiedText = SpannableStringBuilder(currentText)
            // Every span is removed, formatting included, so the final text carries only the
            // re-added link spans.
            modifiedText.clearSpans()

            // Spans and their offsets are read from the original text, because the copy no longer
            // has any. The characters are identical, so the ranges line up.
            val spannable = holder.containerView()
                ?.findViewById<TextView?>(R.id.programDescription)?.text as Spannable
            val urlSpans = spannable
                .getSpans(
                    0,
                    currentText.length,
                    URLSpan::class.java
                )

            // Re-add each link as a clickable span that hands its URL to the callback
            for (urlSpan in urlSpans) {
                modifiedText
                    .setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {
                            // Each span captures its own urlSpan, so every link reports its own
                            // URL.
                            onLinkClick.invoke(Uri.parse(urlSpan.url))
                        }
                    }
                        , spannable.getSpanStart(urlSpan)
                        , spannable.getSpanEnd(urlSpan)
                        , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            holder.containerView()?.findViewById<TextView?>(R.id.programDescription)!!.text =
                modifiedText
        }
    }

    override val layoutRes: Int
        get() = pl.ixvenia.prd.R.layout.item_howto_header
}
