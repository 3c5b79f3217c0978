/*
 * Binds a SpecialEventsView inside a recycler list to a SpecialEventsViewModel taken from the
 * delegate's ViewModelStore. On each bind, bind resolves the view model, warns when it does not
 * extend SpecialEventsBaseViewModel, binds the view with the lifecycle owner, gives it the state
 * cache as router caller, and registers it as a lifecycle observer if it is one. Unbind removes
 * that observer again. This keeps the observer registered only while the holder is bound.
 */
package o

import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.feature.specialevents.ui.view.SpecialEventsView
import pl.ixvenia.prd.R

class SpecialEventsWidgetDelegate(
    widget: Widget,
    store: ViewModelStore,
    val lifecycleOwner: LifecycleOwner,
    private val stateCache: StateCache
) : BaseWidgetDelegate<SpecialEventsWidgetDelegate.SpecialEventsViewHolder>(widget, store) {

    override fun getLayoutResId() = R.layout.special_events_widget

    override fun newViewHolder(view: View, adapterItem: BaseItem<ItemListener<RecyclerView.ViewHolder>>) =
        SpecialEventsViewHolder(view, adapterItem)

    override fun bind(
        adapterItem: BaseItem<ItemListener<RecyclerView.ViewHolder>>,
        holder: SpecialEventsViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Resolved again on every bind through scope with this delegate's viewModelStore, not
        // cached in the holder.
        val viewModel = scope.resolveViewModel(
            ViewModelParameter(SpecialEventsViewModel::class, null, viewModelStore = viewModelStore)
        )
        // Only logs a warning, and binding still goes on with whatever type was resolved.
        if (viewModel !is SpecialEventsBaseViewModel) {
            Logger.warn(
                "ViewModel ${SpecialEventsViewModel::class.java.simpleName} " +
                    "is not a ${SpecialEventsBaseViewModel::class.java.simpleName}.\n" +
                    "Consider changing base class for better performance"
            )
        }
        holder.widget.bind(lifecycleOwner, viewModel)
        holder.widget.setRouterCaller(stateCache)
        // Must stay paired with the removal in unbind, or the view keeps receiving lifecycle
        // events after it is recycled.
        if (holder.widget is LifecycleObserver) {
            lifecycleOwner.lifecycle.addObserver(holder.widget)
        }
    }

    override fun unbind(
        adapterItem: BaseItem<ItemListener<RecyclerView.ViewHolder>>?,
        holder: SpecialEventsViewHolder?,
        position: Int
    ) {
        super.unbind(adapterItem, holder, position)
        // The holder may be null, and then no observer is removed.
        val widget = holder?.widget
        if (widget is LifecycleObserver) {
            lifecycleOwner.lifecycle.removeObserver(widget)
        }
    }

    inner class SpecialEventsViewHolder(view: View, adapterItem: BaseItem<*>) :
        BaseViewHolder(view, adapterItem) {
        /**
         * The cast throws if the layout has no view with that id or if the view there is of
         * another type.
         */
        val widget: SpecialEventsView = view.findViewById<View>(R.id.widget) as SpecialEventsView
    }
}
