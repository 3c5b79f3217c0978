package pl.ixvenia.datasource.model.request.giftcard

import o.hasFocus

/**
 * wishCardUrl is a plain String; nothing here checks that it is a valid URL.
 */
data class WishCardPrintInput(
    @field:hasFocus(ICustomTabsCallback = "wishCardId") val wishCardId: String,
    @field:hasFocus(ICustomTabsCallback = "wishCardUrl") val wishCardUrl: String
)
