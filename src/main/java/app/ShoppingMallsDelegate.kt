/*
 * Renders the shopping malls suggestions widget as a recycler row. Binding resolves
 * ShoppingMallsViewModel through o.MotionControllerFactories rather than the inherited scope. It
 * passes a newly built ICustomTabsCallback and a KeyTimeCycle$Loader holding the class, three
 * nulls and the delegate's view model store. The resolved model receives the delegate's widget and
 * is then bound to the suggestions view with the lifecycle owner.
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

class ShoppingMallsDelegate(
    widget: Widget,
    viewModelStore: ViewModelStore,
    private val lifecycleOwner: LifecycleOwner
) : WidgetDelegate<RecyclerView.ViewHolder>(widget, viewModelStore) {
    override fun createViewHolder(
        view: View,
        item: setToolbarItem<*>
    ): RecyclerView.ViewHolder {
        return ShoppingMallsViewHolder(view, item)
    }

    override fun bindViewHolder(
        item: setToolbarItem<*>,
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // The cast relies on createViewHolder always building a ShoppingMallsViewHolder.
        val mallsView = (viewHolder as ShoppingMallsViewHolder).view
        val owner = lifecycleOwner
        val model = o.MotionControllerFactories.resolveViewModel(
            ICustomTabsCallback(),
            o.`KeyTimeCycle$Loader`(ShoppingMallsViewModel::class, null, null, null, viewModelStore)
        )
        // A model outside BaseViewModel only produces a message naming both classes, and binding
        // still proceeds to the cast.
        if (model !is BaseViewModel<*>) {
            o.DataBindingUtil.onNavigationEvent.extraCallbackWithResult(
                "ViewModel ${ShoppingMallsViewModel::class.java.simpleName} is not a ${BaseViewModel::class.java.simpleName}.\nConsider changing base class for better performance"
            )
        }
        (model as ShoppingMallsViewModel).also {
            // The widget is set (its malls start loading) before the view starts observing.
            it.setWidget(widget)
            mallsView.bind(owner, it)
        }
    }

    override val layoutId = R.layout.shopping_malls_widget

    inner class ShoppingMallsViewHolder(view: View, item: setToolbarItem<*>) : onPostMessageServiceConnected(view, item) {
        /**
         * Found by id inside the inflated row once, when the holder is created, and reused on
         * every later bind.
         */
        val view: o.ShoppingMallsSuggestionsView = view.findViewById(R.id.widget)
    }
}
