package o

import pl.ixvenia.datasource.model.core.filters.DiscountFilters
import pl.ixvenia.datasource.model.core.filters.DiscountOrder

/** The filters and order that a discount list's filter header shows. */
data class FilterState(val filters: DiscountFilters, val order: DiscountOrder)
