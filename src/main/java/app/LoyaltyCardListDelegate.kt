/*
 * Renders the loyalty card list widget as a recycler row. Creating a row finds the widget view
 * inside the inflated layout. Binding resolves the card list view model from the delegate's view
 * model store, initializes it, and attaches it to the widget with the lifecycle owner. If the
 * resolved model is not a BaseViewModel, a message naming both classes is passed on before the
 * cast.
 */
package app

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import o.onPostMessageServiceConnected
import o.setToolbarItem
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.prd.R

class LoyaltyCardListDelegate(
    widget: Widget,
    viewModelStore: ViewModelStore,
    private val lifecycleOwner: LifecycleOwner
) : WidgetDelegate<RecyclerView.ViewHolder>(widget, viewModelStore) {
    override fun createViewHolder(
        view: View,
        item: setToolbarItem<*>
    ): RecyclerView.ViewHolder {
        return LoyaltyCardListViewHolder(view, item)
    }

    override fun bindViewHolder(
        item: setToolbarItem<*>,
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // The cast relies on createViewHolder below, which always returns a
        // LoyaltyCardListViewHolder.
        val widgetView = (viewHolder as LoyaltyCardListViewHolder).widgetView
        val owner = lifecycleOwner
        val model = resolveViewModel(
            scope,
            ViewModelParameters(clazz = o.CardListViewModel::class, qualifier = null, viewModelStore = viewModelStore)
        )
        if (model !is BaseViewModel<*>) {
            o.DataBindingUtil.onNavigationEvent.extraCallbackWithResult(
                "ViewModel ${o.CardListViewModel::class.java.simpleName} is not a ${BaseViewModel::class.java.simpleName}.\nConsider changing base class for better performance"
            )
        }
        (model as o.CardListViewModel).also {
            // Initialization runs on every bind, before the widget starts using the model.
            it.initialize(defaultCreationExtras())
            widgetView.bind(owner, it)
        }
    }

    override val layoutId = R.layout.loyalty_card_list_widget

    inner class LoyaltyCardListViewHolder(view: View, item: setToolbarItem<*>) : onPostMessageServiceConnected(view, item) {
        val widgetView: o.LoyaltyCardListWidget = view.findViewById(R.id.widget)
    }
}
