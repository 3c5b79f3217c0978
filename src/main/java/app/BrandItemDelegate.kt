/*
 * Renders one brand row in a list. bind fills the name and logo from the item's brand and sets a
 * row click that passes that brand, marked as favourite, to the callback given to the constructor.
 */
package app

import pl.ixvenia.prd.R as AppResources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import pl.ixvenia.datasource.model.response.PersonalizationBrand
import pl.ixvenia.prd.R

class BrandItemDelegate(private val onBrandClick: (PersonalizationBrand) -> Unit) :
    ItemDelegate<BrandItem>(BrandItem::class.java) {

    override fun bind(item: BrandItem, holder: ItemDelegate.ViewHolder) {
        holder.itemView.apply {
            findViewById<TextView>(AppResources.id.tv_category)
                .text = item.brand().name
            findViewById<ImageView>(AppResources.id.iv_logo)
                .loadImage(item.brand().logoUrl)
            setOnClickListener { onItemClick(item, it) }
        }
    }

    private fun onItemClick(item: BrandItem, view: View) {
        // The callback always receives a copy with isFavourite set to true, so the brand held by
        // the item is left as it was.
        onBrandClick.invoke(
            item.brand().copy(isFavourite = true)
        )
    }

    override fun layoutId(): Int = R.layout.adapter_onboarding_all_brands_item
}
