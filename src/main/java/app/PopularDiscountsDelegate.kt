/*
 * Drives the popular-discounts widget on the same layout and holder pattern as
 * MostLikedDiscountsDelegate: createViewHolder builds the inner ViewHolder, and bindViewHolder
 * fills it. Binding sets the popular header and gets a DiscountListWidgetViewModel under the
 * "MostPopularDiscountList" qualifier. It then attaches that model to the widget view and loads
 * discounts filtered only by the NON_STANDARD date range, ordered by popularity, with
 * widget.pageSize. The same bind installs the click, like, scroll and view listeners, which report
 * to analytics and to the popular variants of DiscoverWidgetEvents.
 */
package app

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import o.`KeyTimeCycle$Loader`
import o.DiscountListWidgetViewModel
import o.onPostDraw
import o.onPostMessageServiceConnected
import org.koin.core.qualifier.named
import o.setToolbarItem
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.datasource.model.core.filters.DiscountFilters
import pl.ixvenia.datasource.model.core.filters.DiscountOrder
import pl.ixvenia.feature.discount.model.DiscountDateFilters
import pl.ixvenia.feature.discount.model.DiscountOrderTypes
import pl.ixvenia.prd.R

/**
 * store is passed to WidgetDelegate and also kept for the model lookup in bindViewHolder, and
 * lifecycleOwner is handed to bindPresenter.
 */
internal class PopularDiscountsDelegate(
    widget: Widget,
    private val store: ViewModelStore,
    val lifecycleOwner: LifecycleOwner,
) : WidgetDelegate<RecyclerView.ViewHolder>(widget, store) {

    override val layoutId: Int
        get() = R.layout.discount_widget

    override fun createViewHolder(
        view: View,
        item: setToolbarItem<*>
    ): RecyclerView.ViewHolder =
        ViewHolder(view, item)

    override fun bindViewHolder(
        item: setToolbarItem<*>,
        holder: RecyclerView.ViewHolder,
        position: Int,
        list: List<Any>
    ) {
        // Throws ClassCastException unless the holder was built by this class's createViewHolder.
        val viewHolder = holder as ViewHolder
        viewHolder.widgetView.setHeaderText(R.string.dscvr_popularTitle)

        // Resolve the list view model from the DI scope under this widget's qualifier
        val scope = scope
        // This qualifier is the only argument that differs from the most-liked delegate's lookup,
        // which passes the same class and store.
        val qualifier = named("MostPopularDiscountList")
        val model: ViewModel = onPostDraw.ICustomTabsCallback(
            scope,
            `KeyTimeCycle$Loader`(DiscountListWidgetViewModel::class, qualifier, null, null, store)
        )
        // This only passes a message to extraCallbackWithResult. The bind does not stop here, and
        // the cast below still throws for a model of the wrong type.
        if (model !is BaseViewModel<*>) {
            o.DataBindingUtil.onNavigationEvent.extraCallbackWithResult(
                "ViewModel ${DiscountListWidgetViewModel::class.java.simpleName} is not a " +
                    "${BaseViewModel::class.java.simpleName}.\nConsider changing base class for better performance"
            )
        }
        val discountListViewModel = model as DiscountListWidgetViewModel
        viewHolder.widgetView.bindPresenter(lifecycleOwner, discountListViewModel)
        // Unlike the most-liked widget, this starts from DiscountFilters.Empty and sets no liked
        // filter. NON_STANDARD supplies its fromValue as the date filter and its toValue as the
        // expiry filter.
        val filters =
            DiscountFilters.Empty.copy(
                fromLastDays = DiscountDateFilters.NON_STANDARD.fromValue,
                toLastDays = DiscountDateFilters.NON_STANDARD.toValue
            )
        // The list is ordered by popularity rather than likes, with the same widget.pageSize
        // limit.
        val order = DiscountOrder(DiscountOrderTypes.DISCOUNT_POPULARITY.value)
        // load runs on every bind, including rebinds of a recycled holder.
        discountListViewModel.load(DiscountListWidgetViewModel.DiscountListWidgetConfiguration(filters, order, widget.pageSize))

        val widgetView = viewHolder.widgetView
        // All listeners are replaced on each bind. Click and view events include widget.widgetName
        // with the discount id, and the brand click sends only the id.
        widgetView.setOnDiscountClickListener { discount ->
            o.AnalyticsEvents.trackDiscountClick(discount.id, widget.widgetName)
            UnitValue.INSTANCE
        }
        widgetView.setOnDiscountBrandClickListener { discount ->
            o.AnalyticsEvents.trackBrandClick(discount.id)
            UnitValue.INSTANCE
        }
        // Sends the negation of the current state, so a discount whose isLiked is false is
        // reported as true.
        widgetView.setOnDiscountLikeClickListener { discount ->
            o.AnalyticsEvents.trackDiscountReaction(widget.widgetName, !discount.isLiked, discount.id)
            UnitValue.INSTANCE
        }
        // The arrow, more and scroll callbacks use the popular variants of DiscoverWidgetEvents.
        widgetView.setOnArrowClickListener {
            DiscoverWidgetEvents.popularArrowClicked()
            UnitValue.INSTANCE
        }
        widgetView.setOnMoreClickListener {
            DiscoverWidgetEvents.popularMoreClicked()
            UnitValue.INSTANCE
        }
        // The scrolled index is forwarded unchanged.
        widgetView.setOnScrollListener { index ->
            DiscoverWidgetEvents.popularScrolled(index)
            UnitValue.INSTANCE
        }
        widgetView.setOnViewAttachedListener { discount ->
            o.AnalyticsEvents.trackDiscountView(widget.widgetName, discount.id)
            UnitValue.INSTANCE
        }
    }

    inner class ViewHolder(view: View, adapterItem: setToolbarItem<*>) :
        onPostMessageServiceConnected(view, adapterItem) {
        /**
         * Throws when the layout has no R.id.widget (findViewById returns null) or that view is
         * not a DiscountListWidget, so a bad layout fails at holder creation.
         */
        val widgetView = view.findViewById<View>(R.id.widget) as DiscountListWidget
    }

}
