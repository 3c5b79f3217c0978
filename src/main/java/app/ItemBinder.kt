package app

import android.view.View

/**
 * One row type of the onboarding lists (the brand description, the skip button, a location row): app.ItemDelegate
 * under the name that these binders use, handing its row to them as a Holder of the row's view.
 */
abstract class ItemBinder<T>(itemClass: Class<T>) : ItemDelegate<T>(itemClass) {

    abstract fun bind(model: T, viewHolder: Holder)

    final override fun bind(item: T, holder: ItemDelegate.ViewHolder) = bind(item, Holder(holder.itemView))

    /** A row: its view, also as the container view that the binders look their views up in. */
    class Holder(val itemView: View) {
        val containerView: View? get() = itemView
    }
}
