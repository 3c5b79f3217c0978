/*
 * Supplies a list row that inflates the header layout and writes its title into the headerTitle
 * view, whatever the position or payloads are.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.prd.R

class HeaderItem(private val title: String) : ItemAdapterBase<HeaderItem.HeaderViewHolder>() {

    override fun getLayoutRes() = R.layout.item_shopping_item_header

    override fun createViewHolder(
        itemView: View,
        item: AdapterItem<NotifyListener<RecyclerView.ViewHolder>>
    ): HeaderViewHolder {
        return HeaderViewHolder(itemView, item)
    }

    override fun bindViewHolder(
        item: AdapterItem<NotifyListener<RecyclerView.ViewHolder>>,
        holder: HeaderViewHolder,
        position: Int,
        diffPayloads: MutableList<Any>
    ) {
        holder.titleView.text = title
    }

    inner class HeaderViewHolder(itemView: View, item: AdapterItem<*>) : ItemViewHolder(itemView, item) {
        /**
         * Looked up once per holder, so binding only sets the text.
         */
        val titleView: TextView = itemView.findViewById<View>(R.id.headerTitle) as TextView
    }

    /**
     * Two headers are equal when their titles match, and hashCode uses the same title, so the two
     * agree.
     */
    override fun equals(other: Any?): Boolean {
        return other is HeaderItem && title == other.title
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

}
