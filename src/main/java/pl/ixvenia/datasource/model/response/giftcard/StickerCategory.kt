/*
 * One sticker category parsed by Gson, with its id, name, icon address and a list of stickers
 * declared non-null.
 */
package pl.ixvenia.datasource.model.response.giftcard

import com.google.gson.annotations.SerializedName

data class StickerCategory(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("stickers")
    val stickers: List<Sticker>
)
