package navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import pl.ixvenia.datasource.model.core.filters.DiscountFilters
import pl.ixvenia.datasource.model.core.filters.DiscountOrder
import pl.ixvenia.feature.discount.model.DiscountDateFilters
import pl.ixvenia.feature.discount.model.DiscountListEmptyConfiguration

internal object DiscountListDeepLink : (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder {
    override fun invoke(context: Context, uri: Uri, sourceUri: Uri, bundle: Bundle, skipHome: Boolean): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        if (!skipHome) {
            taskStackBuilder.addNextIntent(MainNavigator.createTabIntent(context, MainTab.DISCOVER))
        }
        val orderType = DeepLinkRouter.bundleReader().readEnum<DiscountOrder.OrderType>("order", bundle)
        val discountOrder = orderType?.let { DiscountOrder(it.discountOrderType) } ?: DiscountOrder.empty
        val discountOrderType = discountOrder.discountOrderType
        val title = when (discountOrderType) {
            DiscountOrder.OrderType.DISCOUNT_LIKES.discountOrderType -> context.getString(pl.ixvenia.prd.R.string.dscvr_mostLikedTitle)
            DiscountOrder.OrderType.DISCOUNT_POPULARITY.discountOrderType -> context.getString(pl.ixvenia.prd.R.string.dscvr_popularTitle)
            else -> ""
        }
        val empty = DiscountFilters.empty
        val discountDateFilters = DiscountDateFilters.NON_STANDARD
        taskStackBuilder.addNextIntent(
            DiscountListNavigator.createIntent(
                context,
                empty.copy(dateFrom = discountDateFilters.fromValue, dateTo = discountDateFilters.toValue),
                discountOrder,
                DiscountListEmptyConfiguration(),
                title
            )
        )
        return taskStackBuilder
    }
}
