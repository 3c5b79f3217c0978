package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import o.DividerItem
import o.ItemRenderer
import o.RenderableItem

/**
 * A row that only shows the given layout, for the list's divider items; it binds nothing.
 */
class LayoutRenderer(@LayoutRes private val layout: Int) : ItemRenderer(DividerItem::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    override fun bindViewHolder(item: RenderableItem, holder: RecyclerView.ViewHolder) {
    }
}
