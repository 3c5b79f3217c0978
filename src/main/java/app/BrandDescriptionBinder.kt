/*
 * Renders a Removable model's text as compact-mode HTML in the description view of the brand
 * description row, so markup in the text shows as styled text.
 */
package app

import android.widget.TextView
import androidx.core.text.HtmlCompat
import pl.ixvenia.prd.R

class BrandDescriptionBinder : ItemBinder<Removable>(Removable::class.java) {
    override fun layoutId() = R.layout.adapter_onboarding_favourite_brand_description_item

    override fun bind(model: Removable, viewHolder: ItemBinder.Holder) {
        viewHolder.containerView!!.findViewById<TextView>(R.id.description).text = HtmlCompat.fromHtml(model.text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

}
