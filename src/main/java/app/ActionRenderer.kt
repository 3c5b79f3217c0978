package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.ItemRenderer
import o.RenderableItem

/**
 * The action row of the receipt list (ActionItem): a tap on it runs onClick.
 */
class ActionRenderer(private val onClick: () -> Unit) : ItemRenderer(ActionItem::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = Holder(
        LayoutInflater.from(parent.context)
            .inflate(pl.ixvenia.prd.R.layout.item_action_receipt_renderer, parent, false)
    )

    override fun bindViewHolder(item: RenderableItem, holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener { onClick() }
    }
}
