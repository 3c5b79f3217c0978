package pl.ixvenia.datasource.model.response.loyaltycard

import o.hasFocus

/**
 * stampItems carries the key "data" rather than its own name, and may be null.
 */
data class LoyaltyProgramPrizeOutput(
    @field:hasFocus(ICustomTabsCallback = "brandLogo") val brandLogo: String?,
    @field:hasFocus(ICustomTabsCallback = "brandName") val brandName: String?,
    @field:hasFocus(ICustomTabsCallback = "isMigrationAvailable") val isMigrationAvailable: Boolean,
    @field:hasFocus(ICustomTabsCallback = "data") val stampItems: List<StampItem>?
)
