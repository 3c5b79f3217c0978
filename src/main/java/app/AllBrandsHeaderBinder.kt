/*
 * Binds a Removable model into the all-brands header row by copying its text into the row's header
 * TextView.
 */
package app

import android.widget.TextView
import pl.ixvenia.prd.R

class AllBrandsHeaderBinder : ItemBinder<Removable>(Removable::class.java) {
    override fun layoutId() = R.layout.adapter_onboarding_all_brands_header

    override fun bind(model: Removable, viewHolder: ItemBinder.Holder) {
        viewHolder.itemView.findViewById<TextView>(R.id.header_text).text = model.text
    }
}
