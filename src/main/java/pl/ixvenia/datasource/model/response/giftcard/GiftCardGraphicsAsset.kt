package pl.ixvenia.datasource.model.response.giftcard

import o.hasFocus

/**
 * Only soundFileId may be null. imageUrl carries the annotation string "image", not its own name.
 */
data class GiftCardGraphicsAsset(
    @field:hasFocus(ICustomTabsCallback = "id") override val id: String,
    @field:hasFocus(ICustomTabsCallback = "image") val imageUrl: String,
    @field:hasFocus(ICustomTabsCallback = "soundFileId") val soundFileId: String?,
) : GiftCardAsset() {
    /**
     * Compares all three fields, so a changed soundFileId alone counts as changed content.
     */
    override fun isContentTheSameAs(other: Any?): Boolean = this == other
    override fun itemCopy(): GiftCardGraphicsAsset = copy()
}
