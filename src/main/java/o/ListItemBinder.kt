package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One row type of a delegate list (an ItemDelegate): its rows are inflated from layoutId() into an
 * ItemHolder and bound by bindItem; context() is the list's context.
 */
abstract class ListItemBinder(type: Class<*>) : ItemDelegate(type) {

    abstract fun layoutId(): Int

    override fun getLayoutId(): Int = layoutId()

    fun context(): Context = context

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ItemHolder(LayoutInflater.from(context).inflate(layoutId(), parent, false))

    /** The holder of a binder's row: its views are looked up in its itemView. */
    class ItemHolder(view: View) : ItemDelegate.ItemHolder(view)
}
