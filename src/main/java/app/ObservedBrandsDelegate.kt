/*
 * Renders the observed brands widget as a recycler row. Binding resolves ObservedBrandsViewModel
 * from the delegate's store, hands it to the view with the lifecycle owner, then initializes it. A
 * model outside BaseViewModel only triggers a message naming both classes, and the later cast
 * still expects ObservedBrandsViewModel.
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

class ObservedBrandsDelegate(
    widget: Widget,
    viewModelStore: ViewModelStore,
    val lifecycleOwner: LifecycleOwner
) : WidgetDelegate<RecyclerView.ViewHolder>(widget, viewModelStore) {

    override fun createViewHolder(view: View, item: setToolbarItem<*>): RecyclerView.ViewHolder =
        ObservedBrandsViewHolder(view, item)

    override fun bindViewHolder(item: setToolbarItem<*>, viewHolder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // The cast relies on createViewHolder, which always builds an ObservedBrandsViewHolder.
        val brandsHolder = viewHolder as ObservedBrandsViewHolder
        val model = resolveViewModel(
            scope,
            ViewModelParameters(clazz = ObservedBrandsViewModel::class, qualifier = null, viewModelStore = viewModelStore)
        )
        if (model !is BaseViewModel<*>) {
            o.DataBindingUtil.onNavigationEvent.extraCallbackWithResult(
                "ViewModel ${ObservedBrandsViewModel::class.java.simpleName} is not a ${BaseViewModel::class.java.simpleName}.\nConsider changing base class for better performance"
            )
        }
        (model as ObservedBrandsViewModel).also {
            // The view is bound first and the model is initialized afterwards, on every bind.
            brandsHolder.view.onBind(
                lifecycleOwner,
                it
            )
            it.initialize(defaultCreationExtras())
        }
    }

    override val layoutId: Int = R.layout.observed_brands_widget

    inner class ObservedBrandsViewHolder(view: View, item: setToolbarItem<*>) : onPostMessageServiceConnected(view, item) {
        /**
         * This field named view is the widget found by id inside the row, not the row view itself.
         */
        val view: ObservedBrandsView = view.findViewById(R.id.widget)
    }
}
