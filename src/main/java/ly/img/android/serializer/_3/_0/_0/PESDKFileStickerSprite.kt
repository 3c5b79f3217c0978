/*
 * Marks a sprite as a sticker by defaulting the type string inherited from PESDKFileSprite to
 * "sticker" and attaching optional sticker options. Two sprites are equal when their type and
 * options match, and null options equal only null.
 */
package ly.img.android.serializer._3._0._0

import ly.img.android.serializer._3.type.Required

class PESDKFileStickerSprite : PESDKFileSprite() {
  @Required
  override var type: String = "sticker"

  var options: PESDKFileStickerSpriteOptions? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PESDKFileStickerSprite

    if (type != other.type) return false
    if (options != other.options) return false

    return true
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    // Null options add 0 to the hash, so the hash then depends on the type alone.
    result = 31 * result + (options?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PESDKFileStickerSprite(type='$type', options=$options)"
  }

}
