/*
 * Holds the imageId that Gson reads from an image upload response.
 */
package pl.ixvenia.datasource.model.response.giftcard

import com.google.gson.annotations.SerializedName

data class UploadGiftCardImageResponse(
    @SerializedName("imageId")
    val imageId: String
)
