/*
 * Supplies the categories widget for a widget list by inflating categories_widget and wrapping it
 * in a holder that finds the CategoriesView under R.id.widget. On each bind it resolves a
 * CategoriesViewModel from the shared ViewModelStore and attaches it to the view under the given
 * lifecycle owner. It also sets a click listener that opens a category screen. bindViewHolder
 * assumes its holder came from createViewHolder, since it casts to CategoriesViewHolder.
 */
package app

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import o.onPostMessageServiceConnected
import o.CategoriesView
import o.CategoriesViewModel
import o.setToolbarItem
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.prd.R

class CategoriesWidgetDelegate(
    widget: Widget,
    store: ViewModelStore,
    private val lifecycleOwner: LifecycleOwner
) : WidgetDelegate<RecyclerView.ViewHolder>(widget, store) {

    override val layoutId: Int
        get() = R.layout.categories_widget

    override fun createViewHolder(
        view: View,
        widgetItem: setToolbarItem<*>
    ): RecyclerView.ViewHolder {
        return CategoriesViewHolder(view, widgetItem)
    }

    override fun bindViewHolder(
        holder: setToolbarItem<*>,
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // The cast throws ClassCastException if a holder made by another delegate reaches this
        // method.
        val categoriesHolder = viewHolder as CategoriesViewHolder
        val viewModel = resolveViewModel(
            scope,
            ViewModelParameters(CategoriesViewModel::class, null, viewModelStore = viewModelStore)
        )
        // A mismatch is only reported. Binding goes on, and the cast below still requires the
        // model to be a CategoriesViewModel.
        if (viewModel !is BaseViewModel<*>) {
            o.DataBindingUtil.onNavigationEvent.extraCallbackWithResult(
                "ViewModel ${CategoriesViewModel::class.java.simpleName} is not a ${BaseViewModel::class.java.simpleName}" +
                    ".\nConsider changing base class for better performance"
            )
        }
        categoriesHolder.categoriesView.bindViewModel(
            lifecycleOwner,
            viewModel as CategoriesViewModel
        )
        // Each bind replaces the previous listener. A click builds the intent from the clicked
        // category's id and name, and nothing starts if the view has no context.
        categoriesHolder.categoriesView.setItemClickListener { category ->
            val context = (viewHolder as CategoriesViewHolder).categoriesView.context
            context?.startActivity(
                CategoryIntents.create(
                    context,
                    category.id, category.name
                )
            )
            Unit
        }
    }

    inner class CategoriesViewHolder(
        view: View,
        item: setToolbarItem<*>
    ) : onPostMessageServiceConnected(view, item) {
        /**
         * Runs when the holder is constructed, so a layout without a CategoriesView under
         * R.id.widget fails here.
         */
        val categoriesView: CategoriesView = view.findViewById<View>(R.id.widget) as CategoriesView
    }

}
