/*
 * Immutable shop entry for a cashback list, carrying display data, optional cashback values and
 * three visibility flags.
 */
package pl.ixvenia.feature.cashback.model

data class CashbackShop(
    val id: String,
    val name: String,
    val logo: String,
    val maxCashback: String?,
    val specialCashback: WidgetSpecialCashback?,
    val hasNewDiscounts: Boolean,
    val isSpecialBadgeVisible: Boolean,
    val isSpecialBackgroundVisible: Boolean
)
