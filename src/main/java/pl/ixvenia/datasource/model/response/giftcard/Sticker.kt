/*
 * Gson reads a sticker's icon key into previewUrl and its image key into url.
 */
package pl.ixvenia.datasource.model.response.giftcard

import com.google.gson.annotations.SerializedName

data class Sticker(
    @SerializedName("id")
    val id: String,
    @SerializedName("icon")
    val previewUrl: String,
    @SerializedName("image")
    val url: String
)
