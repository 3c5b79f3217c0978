package pl.ixvenia.datasource.model.legacy.input

import o.hasFocus

/**
 * The Kotlin name id differs from its hasFocus key "discountId"; renaming the property leaves the
 * key unchanged.
 */
data class DiscountLikedInput(
        @field:hasFocus(ICustomTabsCallback = "discountId") val id: String,
        @field:hasFocus(ICustomTabsCallback = "isLiked") val isLiked: Boolean
)
