/*
 * Shows the current shopping mall as a list widget. extraCallback only builds the holder around
 * the CurrentShoppingMallView. Each bind then resolves a ShoppingMallWidgetViewModel from the view
 * model store, passing null for the other three loader arguments. It logs a message if the model
 * is not a BaseViewModel and loads it with the mall id and tab type from the widget config.
 * Finally it binds the view to the owner and the model.
 */
package app

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import o.CurrentShoppingMallView
import o.DataBindingUtil
import o.`KeyTimeCycle$Loader`
import o.onNavigationEvent
import o.onNotifyMessageChannelReady
import o.onPostMessageServiceConnected
import o.setToolbarItem
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.datasource.model.core.WidgetTab
import pl.ixvenia.prd.R

class ShoppingMallWidgetAdapter(
    widget: Widget,
    viewModelStore: ViewModelStore,
    private val owner: LifecycleOwner
) : WidgetItem<RecyclerView.ViewHolder>(widget, viewModelStore) {

    companion object {}

    override fun onMessageChannelReady(): Int = R.layout.current_shopping_mall_widget

    override fun extraCallback(
        view: View,
        item: setToolbarItem<*>
    ): RecyclerView.ViewHolder = ShoppingMallViewHolder(view, item)

    override fun extraCallbackWithResult(
        item: setToolbarItem<*>,
        holder: RecyclerView.ViewHolder,
        index: Int,
        payloads: MutableList<Any?>,
    ) {
        // Throws ClassCastException if the holder was not made by extraCallback.
        holder as ShoppingMallViewHolder
        val shoppingMallView = holder.shoppingMallView
        val lifecycleOwner = owner
        val model: ViewModel = o.MotionControllerFactories.resolveViewModel(ICustomTabsCallback(),
            `KeyTimeCycle$Loader`(
                ShoppingMallWidgetViewModel::class,
                null,
                null,
                null,
                viewModelStore
            )
        )
        // A model that is not a BaseViewModel is only reported. Binding still continues.
        if (model !is BaseViewModel<*>) {
            DataBindingUtil.onNavigationEvent.extraCallbackWithResult(
                "ViewModel ${ShoppingMallWidgetViewModel::class.java.simpleName} is not a " +
                    "${BaseViewModel::class.java.simpleName}.\nConsider changing base class for better performance"
            )
        }
        // Throws ClassCastException if the resolved model is not a ShoppingMallWidgetViewModel.
        val viewModel = model as ShoppingMallWidgetViewModel
        // A missing SHOPPING_MALL_ID becomes an empty string, and a missing WIDGET_TAB_TYPE
        // becomes null. A tab type that is not a String throws ClassCastException, and one that
        // names no WidgetTab.Type throws IllegalArgumentException. load runs on every bind.
        viewModel.load(
            ShoppingMallWidgetViewModel.ShoppingMallWidgetConfiguration(
                widget.config["SHOPPING_MALL_ID"] as String? ?: "",
                widget.config["WIDGET_TAB_TYPE"]
                    ?.let { WidgetTab.Type.valueOf(it as String) },
            )
        )
        shoppingMallView.bind(lifecycleOwner, viewModel)
    }

    inner class ShoppingMallViewHolder(
        view: View,
        item: setToolbarItem<*>
    ) : onPostMessageServiceConnected(view, item) {

        /**
         * Throws ClassCastException if the layout's widget view is not a CurrentShoppingMallView.
         */
        val shoppingMallView =
            view.findViewById<View>(R.id.widget) as CurrentShoppingMallView

    }
}
