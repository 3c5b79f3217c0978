package pl.ixvenia.datasource.model.response.giftcard

import o.hasFocus

/**
 * The annotation strings "hex1" and "hex2" differ from the property names, so renaming a property
 * leaves them unchanged.
 */
data class GiftCardDefaultColorResponse(
    val id: String,
    @field:hasFocus(ICustomTabsCallback = "hex1") val startColor: String,
    @field:hasFocus(ICustomTabsCallback = "hex2") val endColor: String,
)
