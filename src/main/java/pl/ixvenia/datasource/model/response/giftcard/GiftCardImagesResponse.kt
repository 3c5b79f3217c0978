/*
 * Holds the graphics asset list read from the JSON images key.
 */
package pl.ixvenia.datasource.model.response.giftcard

import common.JsonField

data class GiftCardImagesResponse(
    @JsonField("images")
    val images: List<GiftCardGraphicsAsset>
)
