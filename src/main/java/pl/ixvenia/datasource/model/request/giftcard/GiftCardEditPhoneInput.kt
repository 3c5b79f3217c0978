package pl.ixvenia.datasource.model.request.giftcard

import o.hasFocus

/**
 * phoneNumber stays a plain String, so nothing here checks its format.
 */
data class GiftCardEditPhoneInput(
    @field:hasFocus(ICustomTabsCallback = "wishCardId") val wishCardId: String,
    @field:hasFocus(ICustomTabsCallback = "phoneNumber") val phoneNumber: String
)
