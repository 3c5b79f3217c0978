package pl.ixvenia.datasource.model.response.giftcard

import o.hasFocus

/**
 * Holds only the returned identifier, which is non-null, not the image itself.
 */
data class UploadGiftCardImageResponse(
    @hasFocus(ICustomTabsCallback = "imageId")
    val imageId: String
)
