package pl.ixvenia.datasource.model.response.giftcard

import androidx.annotation.Keep
import common.JsonKey

/*
* Animation asset: an animation URL, its thumbnail URL and an optional sound file id.
* */
@Keep
data class GiftCardAnimationAsset(
    @JsonKey("id")
    override val id: String,
    @JsonKey("animation")
    val animationUrl: String,
    @JsonKey("animationThumbnail")
    val animationThumbnailUrl: String,
    @JsonKey("soundFileId")
    val soundFileId: String?,
) : GiftCardAsset() {

    /**
     * Data class equality compares the id, both URLs and soundFileId.
     */
    override fun isContentTheSameAs(other: Any): Boolean {
        return this == other
    }

    /**
     * copy() keeps every field, including the id.
     */
    override fun itemCopy(): GiftCardAnimationAsset {
        return copy()
    }
}
