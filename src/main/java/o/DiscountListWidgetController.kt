package o

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import app.DiscountListViewModel
import app.DiscountListWidgetView
import org.koin.core.qualifier.named
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.datasource.model.core.filters.DiscountFilters
import pl.ixvenia.datasource.model.core.filters.DiscountOrder
import pl.ixvenia.feature.discount.model.DiscountDateFilters
import pl.ixvenia.feature.discount.model.DiscountOrderTypes
import pl.ixvenia.prd.R

class DiscountListWidgetController(
    widget: Widget,
    store: ViewModelStore,
    val lifecycleOwner: LifecycleOwner
) : app.WidgetDelegate<RecyclerView.ViewHolder>(widget, store) {

    override fun bindViewHolder(
        item: setToolbarItem<*>,
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Holders passed here come from createViewHolder below; any other holder type throws
        // ClassCastException.
        holder as DiscountListViewHolder
        holder.discountList.setHeaderText(R.string.dscvr_offersForYouTitle)

        val scope = scope
        val store = viewModelStore
        val qualifier = named("FavouriteDiscountList")
        val model: ViewModel = onPostDraw.ICustomTabsCallback(
            scope,
            `KeyTimeCycle$Loader`(DiscountListViewModel::class, qualifier, null, null, store)
        )
        // A model that is not a BaseViewModel is only logged. The cast below still throws if it is
        // not a DiscountListViewModel.
        if (model !is BaseViewModel<*>) {
            DataBindingUtil.onNavigationEvent.extraCallbackWithResult(
                "ViewModel " + DiscountListViewModel::class.java.simpleName + " is not a " +
                        BaseViewModel::class.java.simpleName +
                        ".\nConsider changing base class for better performance"
            )
        }
        val viewModel = model as DiscountListViewModel

        holder.discountList.bindViewModel(lifecycleOwner, viewModel)

        // Load is dispatched on every bind, payload rebinds included. It asks for discounts dated
        // from DiscountDateFilters.LAST, ordered by accuracy, with the page size from the widget
        // config.
        viewModel.load(
            DiscountListViewModel.Query(
                DiscountFilters(fromLastDays = DiscountDateFilters.LAST.fromValue),
                DiscountOrder(DiscountOrderTypes.DISCOUNT_ACCURACY.value),
                widget.pageSize
            )
        )

        val discountList = holder.discountList
        discountList.setOnDiscountClickListener {
            // widget is read when the click happens, not when the holder is bound.
            AnalyticsEvents.trackDiscountClick(it.id, widget.widgetName)
        }
        discountList.setOnDiscountBrandClickListener {
            AnalyticsEvents.trackBrandClick(it.id)
        }
        discountList.setOnDiscountLikeClickListener {
            // Tracks the state the like switches to, the opposite of isLiked at click time.
            AnalyticsEvents.trackDiscountReaction(widget.widgetName, !it.isLiked, it.id)
        }
        discountList.setOnArrowClickListener {
            ListActions.onArrowClick()
        }
        discountList.setOnMoreClickListener {
            ListActions.onMoreClick()
        }
        discountList.setOnScrollListener {
            ListActions.onScrolled(it)
        }
        discountList.setOnViewAttachedListener {
            AnalyticsEvents.trackDiscountView(widget.widgetName, it.id)
        }
    }

    override fun createViewHolder(
        view: View,
        item: setToolbarItem<*>
    ) = DiscountListViewHolder(view, item)

    override val layoutId get() = R.layout.discount_widget

    inner class DiscountListViewHolder(
        view: View,
        item: setToolbarItem<*>
    ) : onPostMessageServiceConnected(view, item) {
        /**
         * Throws if R.id.widget is absent from discount_widget or is not a DiscountListWidgetView.
         */
        val discountList: DiscountListWidgetView = view.findViewById<View>(R.id.widget) as DiscountListWidgetView
    }
}
