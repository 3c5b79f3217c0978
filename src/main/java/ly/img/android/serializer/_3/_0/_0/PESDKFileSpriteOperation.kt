/*
 * Wraps one sprite options object as an operation whose type string defaults to "sprite",
 * overriding the type declared in PESDKFileOperation. Equality and hashing depend only on the type
 * and the options.
 */
package ly.img.android.serializer._3._0._0

import ly.img.android.serializer._3.type.Required

class PESDKFileSpriteOperation : PESDKFileOperation() {
  @Required
  override var type: String = "sprite"

  @Required
  var options: PESDKFileSpriteOptions = PESDKFileSpriteOptions()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PESDKFileSpriteOperation

    if (type != other.type) return false
    if (options != other.options) return false

    return true
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    result = 31 * result + options.hashCode()
    return result
  }

  override fun toString(): String {
    return "PESDKFileSpriteOperation(type='$type', options=$options)"
  }

}
