/*
 * Keeps the sprites of a sprite operation in a private list and exposes them as an array property.
 * Reading the property copies the list out, and writing it replaces the list's contents. addSprite
 * appends one sprite and returns the same object so calls can be chained.
 */
package ly.img.android.serializer._3._0._0

import java.util.ArrayList
import java.util.Arrays

import ly.img.android.serializer._3.type.Required

class PESDKFileSpriteOptions : PESDKFileOperation.Options {
  @Required
  var sprites: Array<PESDKFileSprite>
    get() {
      return spriteListDummy.toTypedArray()
    }
    set(value) {
      // Clears the list first so the assigned array replaces the current sprites rather than
      // adding to them; assigning an empty array leaves no sprites.
      spriteListDummy.clear()
      value.forEach {
        spriteListDummy.add(it)
      }
    }
  private val spriteListDummy = ArrayList<PESDKFileSprite>()

  fun addSprite(sticker: PESDKFileSprite?) : PESDKFileSpriteOptions {
    // A null sprite is skipped without error, so the list holds only non-null entries.
    if (sticker != null) spriteListDummy.add(sticker)
    return this
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PESDKFileSpriteOptions

    if (!sprites.contentEquals(other.sprites)) return false

    return true
  }

  override fun hashCode(): Int {
    // Hashes the list itself, which covers the same elements in the same order that equals
    // compares through the array copies.
    return spriteListDummy.hashCode()
  }

  override fun toString(): String {
    val spritesString = Arrays.toString(sprites)
    return "PESDKFileSpriteOptions(sprites=$spritesString)"
  }

}
