/*
 * Binds a discount-list widget inside a RecyclerView. Each bind obtains a view model from the
 * delegate's scope and view model store, passing the "FavouriteDiscountList" qualifier, and
 * attaches it to the list with the lifecycle owner. It then starts a load with fixed filter and
 * order and the widget's page size, and routes the list's clicks, scrolls and view attachments to
 * analytics and list actions. The holder looks up its list view once, when it is created.
 */
package o

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import app.DiscountListWidget
import app.UnitValue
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
        // Throws ClassCastException for any holder not made by createViewHolder below.
        holder as DiscountListViewHolder
        holder.discountList.setHeaderText(R.string.dscvr_offersForYouTitle)

        val scope = scope
        val store = viewModelStore
        // The Koin named qualifier picks which DiscountListWidgetViewModel definition is used, not
        // only the class.
        val qualifier = named("FavouriteDiscountList")
        val model: ViewModel = onPostDraw.ICustomTabsCallback(
            scope,
            `KeyTimeCycle$Loader`(DiscountListWidgetViewModel::class, qualifier, null, null, store)
        )
        // A model that is not a BaseViewModel is only logged. The cast below still throws if it is
        // not a DiscountListWidgetViewModel.
        if (model !is BaseViewModel<*>) {
            DataBindingUtil.onNavigationEvent.extraCallbackWithResult(
                "ViewModel " + DiscountListWidgetViewModel::class.java.simpleName + " is not a " +
                        BaseViewModel::class.java.simpleName +
                        ".\nConsider changing base class for better performance"
            )
        }
        val viewModel = model as DiscountListWidgetViewModel

        holder.discountList.bindPresenter(lifecycleOwner, viewModel)

        // This runs on every bind, including rebinds of a recycled holder, so a load is requested
        // each time: discounts from DiscountDateFilters.LAST's last-days value, ordered by
        // DISCOUNT_ACCURACY, with widget.pageSize items.
        viewModel.load(
            DiscountListWidgetViewModel.DiscountListWidgetConfiguration(
                DiscountFilters(fromLastDays = DiscountDateFilters.LAST.fromValue),
                DiscountOrder(DiscountOrderTypes.DISCOUNT_ACCURACY.value),
                widget.pageSize
            )
        )

        val discountList = holder.discountList
        // Each listener lambda ends with UnitValue.INSTANCE as its return value, and otherwise
        // only forwards the event.
        discountList.setOnDiscountClickListener {
            // widget is read when the click happens, not when the holder is bound.
            AnalyticsEvents.trackDiscountClick(it.id, widget.widgetName)
            UnitValue.INSTANCE
        }
        discountList.setOnDiscountBrandClickListener {
            AnalyticsEvents.trackBrandClick(it.id)
            UnitValue.INSTANCE
        }
        discountList.setOnDiscountLikeClickListener {
            // The reaction sent is the inverse of the discount's current isLiked flag.
            AnalyticsEvents.trackDiscountReaction(widget.widgetName, !it.isLiked, it.id)
            UnitValue.INSTANCE
        }
        discountList.setOnArrowClickListener {
            ListActions.onArrowClick()
            UnitValue.INSTANCE
        }
        discountList.setOnMoreClickListener {
            ListActions.onMoreClick()
            UnitValue.INSTANCE
        }
        discountList.setOnScrollListener {
            // The scroll value is passed to ListActions unchanged.
            ListActions.onScrolled(it)
            UnitValue.INSTANCE
        }
        discountList.setOnViewAttachedListener {
            AnalyticsEvents.trackDiscountView(widget.widgetName, it.id)
            UnitValue.INSTANCE
        }
    }

    /**
     * Every holder comes from here, which is what the cast at the top of bindViewHolder depends
     * on.
     */
    override fun createViewHolder(
        view: View,
        item: setToolbarItem<*>
    ) = DiscountListViewHolder(view, item)

    override val layoutId get() = R.layout.discount_widget

    /**
     * Being inner, each holder keeps a reference to its controller instance.
     */
    inner class DiscountListViewHolder(
        view: View,
        item: setToolbarItem<*>
    ) : onPostMessageServiceConnected(view, item) {
        /**
         * Throws if R.id.widget is absent from discount_widget or is not a DiscountListWidget.
         */
        val discountList: DiscountListWidget = view.findViewById<View>(R.id.widget) as DiscountListWidget
    }
}
