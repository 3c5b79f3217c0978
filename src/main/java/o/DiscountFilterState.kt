package o

import pl.ixvenia.datasource.model.core.Category
import pl.ixvenia.datasource.model.core.filters.DiscountFilters

/** The discount filters screen's state: the filters being chosen and the categories to choose from. */
data class DiscountFilterState(val filters: DiscountFilters, val categories: List<Category>)
