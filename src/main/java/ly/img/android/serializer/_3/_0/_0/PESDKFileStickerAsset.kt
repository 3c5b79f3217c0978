/*
 * Describes a sticker asset by a required identifier plus an optional name and optional vector and
 * raster data. Equals, hashCode and toString cover every field, and a null field only matches
 * another null.
 */
package ly.img.android.serializer._3._0._0

class PESDKFileStickerAsset {
  /**
   * Must be set before equals, hashCode or toString is called, because each of them reads it and
   * throws while it is uninitialised.
   */
  lateinit var identifier: String

  var name: String? = null

  var svg: PESDKFileAssetData? = null

  var raster: PESDKFileAssetData? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PESDKFileStickerAsset

    if (identifier != other.identifier) return false
    if (name != other.name) return false
    if (svg != other.svg) return false
    if (raster != other.raster) return false

    return true
  }

  override fun hashCode(): Int {
    var result = identifier.hashCode()
    // A null optional field adds 0, so a missing name hashes the same as a name whose hash is 0.
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (svg?.hashCode() ?: 0)
    result = 31 * result + (raster?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PESDKFileStickerAsset(identifier='$identifier', name=$name, svg=$svg, raster=$raster)"
  }

}
