/*
 * Holds the settings of a radial focus effect: a gradient radius and a blur radius, both starting
 * at 0.01, plus a start and an end vector. Equality, hashing and printing compare all four fields
 * one by one, so two option sets with the same values count as equal.
 */
package ly.img.android.serializer._3._0._0

import ly.img.android.serializer._3.type.Required

class PESDKFileRadialFocusOptions {
  @Required
  var gradientRadius: Double = 0.01

  @Required
  var blurRadius: Double = 0.01

  /**
   * start and end have no default; equals, hashCode and toString read both and throw while either
   * is unset, so both must be assigned first.
   */
  lateinit var start: PESDKFileVector

  lateinit var end: PESDKFileVector

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PESDKFileRadialFocusOptions

    if (start != other.start) return false
    if (end != other.end) return false
    if (gradientRadius != other.gradientRadius) return false
    if (blurRadius != other.blurRadius) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds the four fields in a fixed order with the factor 31, so two objects that equals
    // accepts always get the same hash.
    var result = start.hashCode()
    result = 31 * result + end.hashCode()
    result = 31 * result + gradientRadius.hashCode()
    result = 31 * result + blurRadius.hashCode()
    return result
  }

  override fun toString(): String {
    return "PESDKFileRadialFocusOptions(start=$start, end=$end, gradientRadius=$gradientRadius, blurRadius=$blurRadius)"
  }

}
