/*
 * Shows complaint summary rows, each a key and value pair, in a RecyclerView list. Items reach it
 * as whole lists, and DiffUtil compares old and new lists to update only the rows that changed.
 * Rows match by key and are redrawn when the key or value differs. Each row is inflated from one
 * layout whose two text views are filled in bind.
 */
package o

import pl.ixvenia.prd.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ComplaintSummaryAdapter :
    ListAdapter<ComplaintSummaryAdapter.Item, ComplaintSummaryAdapter.ItemViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = bindItem(holder, position)

    fun inflateViewHolder(group: ViewGroup, i: Int): ItemViewHolder {
        val view = LayoutInflater.from(group.context)
            .inflate(pl.ixvenia.prd.R.layout.item_cashback_complaint_summary, group, false)

        return ItemViewHolder(view)
    }

    /**
     * Reads the item at the given position in the current list and hands it to the holder.
     */
    fun bindItem(callback: ItemViewHolder, i: Int) {
        val item = getItem(i)

        callback.bind(item)
    }

    /**
     * Equality covers both fields, which is what areContentsTheSame relies on.
     */
    data class Item(val key: String, val value: String)

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val containerView: View
            get() = itemView

        fun bind(event: Item) = with(containerView) {
            findViewById<TextView>(R.id.itemKeyText).text =
                event.key
            findViewById<TextView>(R.id.itemValueText).text =
                event.value
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<ComplaintSummaryAdapter.Item>() {

        override fun areItemsTheSame(o1: ComplaintSummaryAdapter.Item, o2: ComplaintSummaryAdapter.Item): Boolean {
            // Rows with the same key count as the same item, so duplicate keys in one list are
            // matched as if they were one row.
            return o1.key == o2.key
        }

        override fun areContentsTheSame(o1: ComplaintSummaryAdapter.Item, o2: ComplaintSummaryAdapter.Item): Boolean {
            return o1 == o2
        }
    }
}
