package pl.ixvenia.datasource.model.response.giftcard

import o.hasFocus

/**
 * All four fields are non-null. Unlike AddThankYouCardResponse, this class does not extend
 * BaseOutput.
 */
data class AddWishCardResponse(
    @hasFocus(ICustomTabsCallback = "wishCardId")
    val wishCardId: String,

    @hasFocus(ICustomTabsCallback = "wishCardUrl")
    val wishCardUrl: String,

    @hasFocus(ICustomTabsCallback = "paymentId")
    val paymentId: String,

    @hasFocus(ICustomTabsCallback = "paymentUrls")
    val paymentUrls: PaymentUrls
)
