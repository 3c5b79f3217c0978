/*
 * A ListAdapter that draws each item with a registered delegate. The view type is the index of the
 * first delegate whose itemClass accepts the item, and binding looks the delegate up again by the
 * holder's view type. Delegates should be added before items are submitted, since view types index
 * into their list.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/** The brand search's list: each row is drawn by the first added delegate whose item class it is. */
class BrandAdapter : ListAdapter<Any, ItemDelegate.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * Identity, not equality, decides sameness: two equal but distinct objects count as different
     * items.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}) {
    private val delegates = mutableListOf<ItemDelegate<Any>>()

    @Suppress("UNCHECKED_CAST")
    fun addDelegate(delegate: ItemDelegate<*>) {
        delegates.add(delegate as ItemDelegate<Any>)
    }

    // An item that no delegate accepts gets -1, which onCreateViewHolder then uses as an index.
    override fun getItemViewType(position: Int) = delegates.indexOfFirst { it.itemClass.isInstance(getItem(position)) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemDelegate.ViewHolder(LayoutInflater.from(parent.context).inflate(delegates[viewType].layoutId(), parent, false))

    override fun onBindViewHolder(holder: ItemDelegate.ViewHolder, position: Int) =
        delegates[holder.itemViewType].bind(getItem(position), holder)
}
