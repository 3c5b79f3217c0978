package app

import io.reactivex.Single
import o.SpecialEventsDataSource
import pl.ixvenia.datasource.model.core.ListItemExtended
import pl.ixvenia.datasource.model.core.SpecialEventItem
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.datasource.model.core.filters.FilterInput

/** The shopping mall events widget's view model: the special events of a mall (all, without one), loaded when its params are set. */
class ShoppingMallEventsViewModel(private val dataSource: SpecialEventsDataSource) :
    ListWidgetViewModel<ListItemExtended<SpecialEventItem>>() {

    /** The mall, the event type and name to filter by (each left out when null), and how many events to show. */
    data class Params(
        val shoppingMallId: String?,
        val specialEventType: String? = null,
        val specialEventName: String? = null,
        val pageSize: Int = Widget.DEFAULT_PAGE_SIZE
    ) {
        /** The default-argument constructor as Java calls it: each bit of mask (2, 4, 8) takes that argument's default. */
        constructor(shoppingMallId: String?, specialEventType: String?, specialEventName: String?, pageSize: Int, mask: Int, marker: Nothing?) : this(
            shoppingMallId,
            if (mask and 2 != 0) null else specialEventType,
            if (mask and 4 != 0) null else specialEventName,
            if (mask and 8 != 0) Widget.DEFAULT_PAGE_SIZE else pageSize
        )
    }

    fun setParams(params: Params) {
        val input = FilterInput()
        params.shoppingMallId?.let { input.addFilter("ShoppingMallId", it) }
        params.specialEventType?.let { input.addFilter("SpecialEventType", it) }
        params.specialEventName?.let { input.addFilter("SpecialEventName", it) }
        load(Single.wrap(dataSource.getSpecialEvents(input)).map { it.take(params.pageSize) })
    }
}
