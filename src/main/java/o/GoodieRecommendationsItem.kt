/*
 * Shows one home widget's discount recommendations as plain text rows in a list adapter. The
 * adapter takes the layout from both id methods and a Holder from extraCallback, then binds.
 * Binding asks GoodieService on an IO thread and fills the holder's LinearLayout on the main
 * thread. The holder keeps the running request so the next bind can cancel it first.
 */
package o

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.datasource.repository.GoodieService
import pl.ixvenia.prd.R

/**
 * The recommendations widget of a home tab: the discounts that the API recommends (up to the
 * widget's page size); a tap on one hands its link to the tab.
 */
class GoodieRecommendationsItem(
    private val widget: Widget,
    private val store: ViewModelStore,
    private val owner: LifecycleOwner,
    private val urlCallback: UrlCallback,
) : onNotifyMessageChannelReady<GoodieRecommendationsItem.Holder> {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val list: LinearLayout = view.findViewById(R.id.recommendations_list)
        /**
         * The request of the latest bind; null before the first one.
         */
        var loading: Disposable? = null
    }

    override fun onMessageChannelReady(): Int = R.layout.item_goodie_recommendations

    override fun extraCallbackWithResult(): Int = R.layout.item_goodie_recommendations

    override fun extraCallback(view: View, adapter: setToolbarItem<*>): Holder = Holder(view)

    override fun extraCallbackWithResult(adapter: setToolbarItem<*>, holder: Holder, position: Int, payloads: MutableList<Any?>) {
        val service = KoinJavaComponent.get<GoodieService>(GoodieService::class.java)
        // Cancels this holder's earlier request, so a late answer cannot overwrite rows for the
        // current bind.
        holder.loading?.dispose()
        // On failure only a log is written, and the rows already shown stay, because
        // removeAllViews runs only on success.
        holder.loading = Observable.wrap(service.discountRecommendations)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ output ->
                holder.list.removeAllViews()
                // Clearing first keeps repeat binds from stacking rows. Null data counts as empty,
                // and take keeps at most pageSize items: 8 discounts with pageSize 5 give 5 rows.
                output.data.orEmpty().take(widget.pageSize).forEach { discount ->
                    val row = TextView(holder.list.context)
                    row.text = discount.title
                    // Each row is at least three spacer heights tall, e.g. a 16 px spacer gives 48
                    // px.
                    row.minHeight = holder.list.resources.getDimensionPixelSize(R.dimen.n_widget_spacer) * 3
                    // A discount without a url gets no click listener, so tapping its row does
                    // nothing.
                    discount.url?.let { url -> row.setOnClickListener { urlCallback.onUrlReceived(url) } }
                    holder.list.addView(row)
                }
            }, { app.Logger.INSTANCE.log(it, "Recommendations not loaded") })
    }
}
