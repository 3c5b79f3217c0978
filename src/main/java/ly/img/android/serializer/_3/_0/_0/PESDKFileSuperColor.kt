/*
 * Wraps a colour as a required rgba value plus an optional srgba value. A colour can be built
 * either from an IMGLYJsonColor or from a packed Int colour.
 */
package ly.img.android.serializer._3._0._0

import ly.img.android.serializer._3.type.IMGLYJsonColor
import ly.img.android.serializer._3.type.Required

class PESDKFileSuperColor(@Required var rgba: IMGLYJsonColor = IMGLYJsonColor()) {
  /**
   * Stays null unless it is set separately, because neither constructor fills it.
   */
  var srgba: IMGLYJsonColor? = null

  /**
   * Hands the Int to IMGLYJsonColor, which decides how it is read.
   */
  constructor(intColor: Int) : this(IMGLYJsonColor(intColor))

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PESDKFileSuperColor

    if (rgba != other.rgba) return false
    if (srgba != other.srgba) return false

    return true
  }

  override fun hashCode(): Int {
    var result = rgba.hashCode()
    // A null srgba adds 0, so the hash then depends on rgba alone.
    result = 31 * result + (srgba?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PESDKFileSuperColor(rgba=$rgba, srgba=$srgba)"
  }

}
