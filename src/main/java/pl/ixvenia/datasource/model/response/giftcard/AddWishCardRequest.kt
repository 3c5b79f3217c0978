package pl.ixvenia.datasource.model.response.giftcard

import java.math.BigDecimal
import o.hasFocus

/**
 * BigDecimal keeps amountToPay exact, so 19.99 stays 19.99 with no binary rounding. contentId,
 * wishCategoryId, senderName and soundFileId may be null; the other fields must be set.
 */
data class AddWishCardRequest(
    @hasFocus(ICustomTabsCallback = "contentType")
    val contentType: WishCardContentType,

    @hasFocus(ICustomTabsCallback = "contentId")
    val contentId: String?,

    @hasFocus(ICustomTabsCallback = "contentText")
    val contentText: String,

    @hasFocus(ICustomTabsCallback = "contentBackgroundColor1")
    val contentBackgroundColor1: String,

    @hasFocus(ICustomTabsCallback = "contentTextBackgroundGradientId")
    val contentTextBackgroundGradientId: String,

    @hasFocus(ICustomTabsCallback = "wishCategoryId")
    val wishCategoryId: String?,

    @hasFocus(ICustomTabsCallback = "recipientPhoneNumber")
    val recipientPhoneNumber: String,

    @hasFocus(ICustomTabsCallback = "amountToPay")
    val amountToPay: BigDecimal,

    @hasFocus(ICustomTabsCallback = "senderName")
    val senderName: String?,

    @hasFocus(ICustomTabsCallback = "soundFileId")
    val soundFileId: String?
)
