/*
 * Routes WidgetItem's callbacks to named members: onMessageChannelReady returns layoutId,
 * extraCallback builds the holder through createViewHolder, and extraCallbackWithResult binds
 * through bindViewHolder. A subclass fills in only those three.
 */
package app

import android.view.View
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import o.setToolbarItem
import pl.ixvenia.datasource.model.core.Widget

/** A widget item (WidgetItem) that names its layout, view holder and binding. */
abstract class WidgetDelegate<VH : RecyclerView.ViewHolder>(
    widget: Widget,
    viewModelStore: ViewModelStore
) : WidgetItem<VH>(widget, viewModelStore) {

    abstract val layoutId: Int

    abstract fun createViewHolder(view: View, item: setToolbarItem<*>): VH

    abstract fun bindViewHolder(item: setToolbarItem<*>, viewHolder: VH, position: Int, payloads: List<Any>)

    override fun onMessageChannelReady(): Int = layoutId

    override fun extraCallback(view: View, adapter: setToolbarItem<*>): VH = createViewHolder(view, adapter)

    /**
     * The payload list is passed on as List<Any> by an unchecked cast, so null elements still
     * reach bindViewHolder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun extraCallbackWithResult(adapter: setToolbarItem<*>, holder: VH, position: Int, payloads: MutableList<Any?>) =
        bindViewHolder(adapter, holder, position, payloads as List<Any>)
}
