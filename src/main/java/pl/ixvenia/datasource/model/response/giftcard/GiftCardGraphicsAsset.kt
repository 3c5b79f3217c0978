/*
 * Gift card graphic asset parsed by Gson, holding an image URL and an optional sound file id.
 */
package pl.ixvenia.datasource.model.response.giftcard

import com.google.gson.annotations.SerializedName

data class GiftCardGraphicsAsset(
    @field:SerializedName("id") override val id: String,
    @field:SerializedName("image") val imageUrl: String,
    @field:SerializedName("soundFileId") val soundFileId: String?,
) : GiftCardAsset() {
    /**
     * Content counts as changed when any field differs, including a null versus non-null
     * soundFileId.
     */
    override fun isContentTheSameAs(other: Any?): Boolean = this == other
    override fun itemCopy(): GiftCardGraphicsAsset = copy()
}
