package pl.ixvenia.datasource.model.legacy.output

import o.hasFocus

/**
 * No field has a default, so every value must be supplied; nothing here bounds the threshold or
 * amounts.
 */
data class CashbackWidgetOutput(
    @field:hasFocus(ICustomTabsCallback = "dashboardScaleThreshold") val dashboardScaleThreshold: Int,
    @field:hasFocus(ICustomTabsCallback = "hasNewTransactions") val hasNewTransactions: Boolean,
    @field:hasFocus(ICustomTabsCallback = "pendingAmount") val pendingAmount: Double,
    @field:hasFocus(ICustomTabsCallback = "approvedAmount") val approvedAmount: Double,
    @field:hasFocus(ICustomTabsCallback = "hasCashbackTransaction") val hasCashbackTransaction: Boolean
)
