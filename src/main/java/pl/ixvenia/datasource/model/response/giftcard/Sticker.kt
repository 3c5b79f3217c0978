package pl.ixvenia.datasource.model.response.giftcard

import o.hasFocus

/**
 * Annotation names differ from the properties: "icon" marks previewUrl and "image" marks url.
 */
data class Sticker(
    @hasFocus(ICustomTabsCallback = "id")
    val id: String,
    @hasFocus(ICustomTabsCallback = "icon")
    val previewUrl: String,
    @hasFocus(ICustomTabsCallback = "image")
    val url: String
)
