/*
 * Wraps one nullable image URL so it can travel through a Parcel and be compared when a list is
 * diffed. The URL alone decides item identity, while full data-class equality decides whether the
 * content is the same.
 */
package o

import android.os.Parcel
import android.os.Parcelable

data class FaqImage(
  val imageUrl: String?
) : Parcelable, ItemCopyable, DiffItem {
  override fun itemCopy(): ItemCopyable {
    return this.copy()
  }

  /**
   * The other item must be a FaqImage for the cast to succeed; two null URLs count as the same
   * item.
   */
  override fun isItemTheSameAs(other: Any?) = imageUrl == (other as FaqImage).imageUrl

  override fun isContentTheSameAs(other: Any?) = this == other

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(imageUrl)
  }

  companion object {

    @JvmField val CREATOR: Parcelable.Creator<FaqImage> = object : Parcelable.Creator<FaqImage> {
      override fun createFromParcel(source: Parcel): FaqImage {
        // Reads back the single string in the same order writeToParcel wrote it.
        return FaqImage(
          source.readString()
        )
      }

      override fun newArray(size: Int): Array<FaqImage?> {
        return arrayOfNulls(size)
      }
    }
  }
}
