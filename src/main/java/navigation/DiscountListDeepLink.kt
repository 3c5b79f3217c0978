/*
 * Opens the discount list with its sort order, title and date range taken from the link. The stack
 * is optional home on the DISCOVER tab, then the list. The list intent carries the default
 * filters, narrowed to a date range.
 */
package navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import o.HomeActivity as MainNavigator
import o.HomeTab as MainTab
import pl.ixvenia.datasource.model.core.filters.DiscountFilters
import pl.ixvenia.datasource.model.core.filters.DiscountOrder
import pl.ixvenia.feature.discount.model.DiscountDateFilters
import pl.ixvenia.feature.discount.model.DiscountListEmptyConfiguration

internal object DiscountListDeepLink : (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder {
    override fun invoke(context: Context, uri: Uri, sourceUri: Uri, bundle: Bundle, skipHome: Boolean): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        if (!skipHome) {
            taskStackBuilder.addNextIntent(MainNavigator.createIntent(context, MainTab.DISCOVER))
        }
        // The safe cast gives null when "order" is absent or holds another type, rather than
        // throwing.
        val orderType = bundle.getSerializable("order") as? DiscountOrder.OrderType
        // A found order type is wrapped through its discountOrderType; otherwise the list uses
        // DiscountOrder.Empty.
        val discountOrder = orderType?.let { DiscountOrder(it.discountOrderType) } ?: DiscountOrder.Empty
        val discountOrderType = discountOrder.discountOrderType
        // The title is picked by matching the order's discountOrderType against the likes and
        // popularity types. For example, DISCOUNT_POPULARITY gives the popular title. Any other
        // value, Empty included, gives an empty title.
        val title = when (discountOrderType) {
            DiscountOrder.OrderType.DISCOUNT_LIKES.discountOrderType -> context.getString(pl.ixvenia.prd.R.string.dscvr_mostLikedTitle)
            DiscountOrder.OrderType.DISCOUNT_POPULARITY.discountOrderType -> context.getString(pl.ixvenia.prd.R.string.dscvr_popularTitle)
            else -> ""
        }
        // Starts from the empty filters and only changes the date fields below.
        val empty = DiscountFilters.Empty
        val discountDateFilters = DiscountDateFilters.NON_STANDARD
        taskStackBuilder.addNextIntent(
            o.DiscountListActivity.launcher.buildIntent(
                context,
                empty.copy(fromLastDays = discountDateFilters.fromValue, toLastDays = discountDateFilters.toValue),
                discountOrder,
                DiscountListEmptyConfiguration(),
                title
            )
        )
        return taskStackBuilder
    }
}
