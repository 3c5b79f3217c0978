/*
 * Adapter item that shows the cashback widget. On each bind it looks up a CashbackViewModel
 * through the store the item was given. It then binds the widget to the item's lifecycle owner and
 * that view model, and starts a load sized by the widget's page size.
 */
package o

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.prd.R

/** The cashback widget of a home tab: o.CashbackWidget bound to the tab's CashbackViewModel. */
class CashbackItem(
    private val widget: Widget,
    private val store: ViewModelStore,
    private val owner: LifecycleOwner,
) : onNotifyMessageChannelReady<CashbackItem.Holder> {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val cashbackWidget: CashbackWidget = view.findViewById(R.id.cashbackWidget)
    }

    override fun onMessageChannelReady(): Int = R.layout.item_cashback_widget

    override fun extraCallbackWithResult(): Int = R.layout.item_cashback_widget

    override fun extraCallback(view: View, adapter: setToolbarItem<*>): Holder = Holder(view)

    override fun extraCallbackWithResult(adapter: setToolbarItem<*>, holder: Holder, position: Int, payloads: MutableList<Any?>) {
        // A new owner is made on each bind, but it always returns the one store this item holds.
        val storeOwner = ViewModelStoreOwner { store }
        val viewModel: CashbackViewModel = ViewModelHelper.get(storeOwner, null, CashbackViewModel::class, null)
        holder.cashbackWidget.bind(owner, viewModel)
        viewModel.load(widget.pageSize)
    }
}
