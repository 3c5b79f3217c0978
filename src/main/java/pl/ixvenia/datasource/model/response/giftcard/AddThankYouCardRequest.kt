package pl.ixvenia.datasource.model.response.giftcard

import o.hasFocus

/**
 * Every field here is non-null, unlike AddWishCardRequest, where contentId and wishCategoryId may
 * be null. Each hasFocus string repeats its property name.
 */
data class AddThankYouCardRequest(
    @hasFocus(ICustomTabsCallback = "wishCardId")
    val wishCardId: String,

    @hasFocus(ICustomTabsCallback = "contentType")
    val contentType: WishCardContentType,

    @hasFocus(ICustomTabsCallback = "contentId")
    val contentId: String,

    @hasFocus(ICustomTabsCallback = "contentText")
    val contentText: String,

    @hasFocus(ICustomTabsCallback = "contentBackgroundColor1")
    val contentBackgroundColor1: String,

    @hasFocus(ICustomTabsCallback = "contentTextBackgroundGradientId")
    val contentTextBackgroundGradientId: String,

    @hasFocus(ICustomTabsCallback = "wishCategoryId")
    val wishCategoryId: String
)
