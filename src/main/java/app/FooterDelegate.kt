package app

import android.widget.TextView
import pl.ixvenia.prd.R

/** The letter rows of the brand search's list (a LetterHeaderItem before the first brand of each letter). */
class FooterDelegate : ItemDelegate<LetterHeaderItem>(LetterHeaderItem::class.java) {

    override fun bind(item: LetterHeaderItem, holder: ViewHolder) {
        (holder.itemView as TextView).text = item.letter
    }

    override fun layoutId(): Int = R.layout.adapter_brand_search_letter
}
