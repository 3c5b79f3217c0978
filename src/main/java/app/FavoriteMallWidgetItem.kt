/*
 * Widget delegate that shows a favourite shopping mall widget in a RecyclerView. createViewHolder
 * wraps the inflated favorite_mall_widget layout in an inner holder that finds the
 * o.FavoriteMallWidget view. bindViewHolder resolves an o.FavoriteShoppingMallViewModel from the
 * item's ViewModelStore, binds it to the widget with lifecycleOwner, uses the position callback as
 * the mall-selection click listener and asks the view model to load with values read from the
 * widget config.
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

class FavoriteMallWidgetItem(
        widget: Widget,
        viewModelStore: ViewModelStore,
        val lifecycleOwner: LifecycleOwner,
        val position: () -> Unit
) : WidgetDelegate<RecyclerView.ViewHolder>(widget, viewModelStore) {

    override val layoutId: Int
        get() = R.layout.favorite_mall_widget

    override fun createViewHolder(view: View,
                                  holderFactory: setToolbarItem<*>): RecyclerView.ViewHolder {
        return FavoriteMallViewHolder(view, holderFactory)
    }

    override fun bindViewHolder(holderFactory: setToolbarItem<*>,
                                holder: RecyclerView.ViewHolder,
                                position: Int,
                                payloads: List<Any>) {
        // The cast relies on holders for this delegate coming from createViewHolder.
        val showAllOffersHolder = holder as FavoriteMallViewHolder
        // Header text is cleared on every bind.
        showAllOffersHolder.widgetView.headerText = ""
        val app = ICustomTabsCallback()
        val store = viewModelStore
        // Resolved from the store given to the constructor; only the view model class and the
        // store are supplied, the other three slots are null.
        val viewModel = o.MotionControllerFactories.resolveViewModel(app,
                o.`KeyTimeCycle$Loader`(o.FavoriteShoppingMallViewModel::class, null, null, null, store))
        // This only logs a message; the cast below still throws ClassCastException if the result
        // is not an o.FavoriteShoppingMallViewModel.
        if (viewModel !is BaseViewModel<*>) {
            o.DataBindingUtil.onNavigationEvent.extraCallbackWithResult("ViewModel ${o.FavoriteShoppingMallViewModel::class.java.simpleName} is not a ${BaseViewModel::class.java.simpleName}.\nConsider changing base class for better performance")
        }
        val handler = viewModel as o.FavoriteShoppingMallViewModel
        showAllOffersHolder.widgetView.bind(lifecycleOwner, handler)
        // The constructor's position lambda serves as the click handler for choosing a mall.
        showAllOffersHolder.widgetView.setSelectShoppingMallClickListener(this.position)
        // Config values are cast with as String?, so a missing key gives null but a non-string
        // value throws ClassCastException.
        val shoppingMall = widget.config["shoppingMallId"] as String?
        val shoppingMallName = widget.config["shoppingMallName"] as String?
        val shoppingMallShortName = widget.config["shoppingMallShortName"] as String?
        val enableTracking = widget.pageSize
        // load is called on every bind, with pageSize passed as the fourth configuration value.
        handler.load(o.FavoriteShoppingMallViewModel.FavoriteMallWidgetConfiguration(shoppingMall, shoppingMallName, shoppingMallShortName, enableTracking))
    }

    inner class FavoriteMallViewHolder(view: View, holderFactory: setToolbarItem<*>) : onPostMessageServiceConnected(view, holderFactory) {
        /**
         * R.id.widget in the inflated layout must be an o.FavoriteMallWidget, or the cast fails
         * when the holder is created.
         */
        val widgetView: o.FavoriteMallWidget = view.findViewById<View>(R.id.widget) as o.FavoriteMallWidget
    }
}
