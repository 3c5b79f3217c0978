package app

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.ItemRenderer
import o.RenderableItem

/**
 * Shows the list's SpaceItems of the given class: an empty row of the item's height.
 */
class SpaceRenderer(type: Class<out SpaceItem>) : ItemRenderer(type) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = Holder(View(parent.context))

    override fun bindViewHolder(item: RenderableItem, holder: RecyclerView.ViewHolder) {
        val height = holder.itemView.resources.getDimensionPixelSize((item as SpaceItem).height)
        holder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }
}
