package pl.ixvenia.datasource.model.response.loyaltycard

import o.hasFocus

/**
 * description carries the key "text" rather than its own name.
 */
data class PendingSection(
    @field:hasFocus(ICustomTabsCallback = "userPointsCount") val userPointsCount: Int,
    @field:hasFocus(ICustomTabsCallback = "userReceiptsCount") val userReceiptsCount: Int,
    @field:hasFocus(ICustomTabsCallback = "text") val description: String
)
