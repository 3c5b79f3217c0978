/*
 * Gathers the placement and look of one sticker sprite. Identifier, dimensions, position and both
 * flips must be present, while tint, rotation, opacity and adjustments are optional or have a
 * default. Equality, hashing and printing go through all ten fields in the same order.
 */
package ly.img.android.serializer._3._0._0

import ly.img.android.serializer._3.type.Required

class PESDKFileStickerSpriteOptions {
  /**
   * identifier, dimensions and position have no default; all three must be assigned before equals,
   * hashCode or toString, which read them and throw while any is uninitialised.
   */
  lateinit var identifier: String

  lateinit var dimensions: PESDKFileDimensions

  lateinit var position: PESDKFileVector

  @Required
  var flipVertically: Boolean = false

  @Required
  var flipHorizontally: Boolean = false

  /**
   * tintColor and tintMode are both nullable, and null means no value was given.
   */
  var tintColor: PESDKFileSuperColor? = null

  var tintMode: String? = null

  /**
   * This field is not nullable, so an absent rotation reads as 0.0 and cannot be told apart from
   * an explicit zero.
   */
  var rotation: Double = 0.0

  /**
   * Unlike rotation, this field is nullable, so an unset alpha stays distinct from every number in
   * equals and hashCode.
   */
  var alpha: Float? = null

  var adjustments: PESDKFileAdjustments? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PESDKFileStickerSpriteOptions

    if (identifier != other.identifier) return false
    if (dimensions != other.dimensions) return false
    if (position != other.position) return false
    if (flipVertically != other.flipVertically) return false
    if (flipHorizontally != other.flipHorizontally) return false
    if (tintColor != other.tintColor) return false
    if (tintMode != other.tintMode) return false
    if (rotation != other.rotation) return false
    if (alpha != other.alpha) return false
    if (adjustments != other.adjustments) return false

    return true
  }

  override fun hashCode(): Int {
    var result = identifier.hashCode()
    result = 31 * result + dimensions.hashCode()
    result = 31 * result + position.hashCode()
    result = 31 * result + flipVertically.hashCode()
    result = 31 * result + flipHorizontally.hashCode()
    // Each null optional field adds 0. For example, when tintColor, tintMode, alpha and
    // adjustments are all null, the hash depends only on identifier, dimensions, position, the two
    // flips and rotation.
    result = 31 * result + (tintColor?.hashCode() ?: 0)
    result = 31 * result + (tintMode?.hashCode() ?: 0)
    result = 31 * result + rotation.hashCode()
    result = 31 * result + (alpha?.hashCode() ?: 0)
    result = 31 * result + (adjustments?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PESDKFileStickerSpriteOptions(identifier='$identifier', dimensions=$dimensions, position=$position, flipVertically=$flipVertically, flipHorizontally=$flipHorizontally, tintColor=$tintColor, tintMode=$tintMode, rotation=$rotation, alpha=$alpha, adjustments=$adjustments)"
  }

}
