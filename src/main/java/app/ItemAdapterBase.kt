package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import o.AdapterItem
import o.AdapterItemBase
import o.ItemsAdapter
import o.setToolbarItem

/**
 * A row of the app's flexible lists (o.AdapterItemBase) whose holder is made by
 * createViewHolder(view, adapter) and bound by onBindViewHolder(adapter, holder, position,
 * payloads), both handed the list's adapter.
 */
abstract class ItemAdapterBase<VH : RecyclerView.ViewHolder> : AdapterItemBase<VH>() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(view: View, adapter: ItemsAdapter<*>): VH =
        createViewHolder(view, adapter as setToolbarItem<AdapterItem<RecyclerView.ViewHolder>>)

    abstract override fun createViewHolder(view: View, adapter: setToolbarItem<AdapterItem<RecyclerView.ViewHolder>>): VH

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(adapter: ItemsAdapter<*>, holder: VH, position: Int, payloads: MutableList<Any?>) =
        onBindViewHolder(adapter as setToolbarItem<AdapterItem<RecyclerView.ViewHolder>>, holder, position, payloads as List<Any>)

    abstract fun onBindViewHolder(adapter: setToolbarItem<AdapterItem<RecyclerView.ViewHolder>>, holder: VH, position: Int, payloads: List<Any>)
}
