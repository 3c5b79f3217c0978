package app

import pl.ixvenia.datasource.model.core.Discount
import pl.ixvenia.datasource.model.core.filters.DiscountFilters
import pl.ixvenia.datasource.model.core.filters.DiscountOrder

/**
 * What a discount list shows (DiscountListViewModel): the discounts loaded for its filters and order
 * (null until the next load arrives), whether the cashback info is shown, and the user's state.
 */
data class DiscountState(
    val discounts: List<Discount>? = null,
    val filters: DiscountFilters? = null,
    val order: DiscountOrder? = null,
    val showCashbackInfo: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false
)
