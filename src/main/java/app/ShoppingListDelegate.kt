/*
 * Renders the shopping list widget as a recycler row. The delegate is typed with its own holder,
 * so bindViewHolder receives a ShoppingListViewHolder without a cast. Binding resolves
 * ShoppingListViewModel from the delegate's store, asks it to fetch shopping lists, and then lets
 * the widget observe it through the lifecycle owner.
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

class ShoppingListDelegate(
    widget: Widget,
    viewModelStore: ViewModelStore,
    private val lifecycleOwner: LifecycleOwner
) : WidgetDelegate<ShoppingListDelegate.ShoppingListViewHolder>(widget, viewModelStore) {
    override fun createViewHolder(
    view: View,
    item: setToolbarItem<*>
    ): ShoppingListViewHolder {
        return ShoppingListViewHolder(view, item)
    }

    override fun bindViewHolder(
        item: setToolbarItem<*>,
        viewHolder: ShoppingListViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        val widgetView = viewHolder.widgetView
        val owner = lifecycleOwner
        val model = resolveViewModel(
            scope,
            ViewModelParameters(clazz = o.ShoppingListViewModel::class, qualifier = null, viewModelStore = viewModelStore)
        )
        // When the resolved model is not a BaseViewModel, a message naming both classes is passed
        // on, and execution continues to the cast.
        if (model !is BaseViewModel<*>) {
            o.DataBindingUtil.onNavigationEvent.extraCallbackWithResult(
                "ViewModel ${o.ShoppingListViewModel::class.java.simpleName} is not a ${BaseViewModel::class.java.simpleName}.\nConsider changing base class for better performance"
            )
        }
        (model as o.ShoppingListViewModel).also {
            // Lists are fetched again on every bind, before the widget begins observing.
            it.fetchShoppingLists()
            widgetView.observeController(owner, it)
        }
    }

    override val layoutId = R.layout.shopping_list_widget

    inner class ShoppingListViewHolder(view: View, item: setToolbarItem<*>) : onPostMessageServiceConnected(view, item) {
        /**
         * Looked up once when the holder is created, so rebinding reuses the same widget instance.
         */
        val widgetView: o.ShoppingListWidget = view.findViewById(R.id.widget)
    }
}
