package app

import android.content.Context
import android.content.Intent
import pl.ixvenia.datasource.model.core.filters.DiscountFilters
import pl.ixvenia.datasource.model.core.filters.DiscountOrder
import pl.ixvenia.feature.discount.model.DiscountListEmptyConfiguration
import pl.ixvenia.feature.discount.model.DiscountOrderTypes

/**
 * A category's screen: the discount list of the category, most popular first (what
 * o.DiscountListActivity.Launcher.createIntent builds), opened by class name until that screen is
 * built.
 */
object CategoryIntents {
    fun create(context: Context, id: String, name: String): Intent =
        Intent().setClassName(context, "o.DiscountListActivity")
            .putExtra("ARG_FILTERS_EXTRA", DiscountFilters(categories = setOf(DiscountFilters.Category(id, name))))
            .putExtra("ARG_ORDER_EXTRA", DiscountOrder(DiscountOrderTypes.DISCOUNT_POPULARITY.value))
            .putExtra("ARG_EMPTY_STATE_CONFIGURATION", DiscountListEmptyConfiguration())
            .putExtra("SCREEN_TITLE_EXTRA", context.getString(pl.ixvenia.prd.R.string.dscvr_listCategoriesTitle))
}
