package pl.ixvenia.datasource.model.response.giftcard

import o.hasFocus

/**
 * Every property is non-null, but stickers may still be an empty list.
 */
data class StickerCategory(
    @hasFocus(ICustomTabsCallback = "id")
    val id: String,
    @hasFocus(ICustomTabsCallback = "name")
    val name: String,
    @hasFocus(ICustomTabsCallback = "iconUrl")
    val iconUrl: String,
    @hasFocus(ICustomTabsCallback = "stickers")
    val stickers: List<Sticker>
)
