/*
 * Turns a gift card list widget into a RecyclerView row. createViewHolder wraps the inflated
 * gift_card_list_widget layout in a holder that exposes its GiftCardsView. bindViewHolder resolves
 * an app.GiftCardsViewModel from the delegate's scope and view model store, gives it this
 * adapter's widget and binds the view to the lifecycle owner.
 */
package o

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.prd.R

class GiftCardListWidgetAdapter(
    widgets: Widget,
    viewModelStore: ViewModelStore,
    private val lifecycleOwner: LifecycleOwner
) : app.WidgetDelegate<RecyclerView.ViewHolder>(widgets, viewModelStore) {
    inner class GiftCardViewHolder(view: View, item: setToolbarItem<*>) : onPostMessageServiceConnected(view, item) {
        /**
         * Looked up once per holder and reused on every bind.
         */
        private val widget: GiftCardsView = view.findViewById(R.id.widget)
        fun getWidget(): GiftCardsView {
            return widget
        }
    }

    override fun createViewHolder(view: View, item: setToolbarItem<*>): RecyclerView.ViewHolder {
        return GiftCardViewHolder(view, item)
    }

    override fun bindViewHolder(item: setToolbarItem<*>, holder: RecyclerView.ViewHolder, i: Int, list: List<Any>) {
        // Assumes the holder came from createViewHolder above; any other holder type makes this
        // cast throw.
        val target = (holder as GiftCardViewHolder).getWidget()
        val lifecycleOwner = this.lifecycleOwner
        val scope = this.scope
        val store = viewModelStore
        val viewModel = scope.resolveViewModel(
            ViewModelParameters(app.GiftCardsViewModel::class, null, viewModelStore = store)
        )
        // This only warns. The cast below still throws if the resolved model is not a
        // app.GiftCardsViewModel.
        if (viewModel !is BaseViewModel<*>) {
            DataBindingUtil.onNavigationEvent.extraCallbackWithResult(
                "ViewModel ${app.GiftCardsViewModel::class.java.simpleName} is not a ${BaseViewModel::class.java.simpleName}.\nConsider changing base class for better performance"
            )
        }
        // setWidget runs before bind, so the model already holds this adapter's widget when the
        // view receives it.
        target.bind(lifecycleOwner, (viewModel as app.GiftCardsViewModel).apply { setWidget(this@GiftCardListWidgetAdapter.widget) })
    }

    override val layoutId: Int get() {
        return R.layout.gift_card_list_widget
    }
}
