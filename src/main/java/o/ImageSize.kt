/*
 * Describes an image's size and its Bitmap.Config, keeping both the stored (real) dimensions and
 * the displayed ones, which swap when the rotation is a quarter turn. All public constructors
 * funnel into the private primary one. They derive the displayed width and height from the real
 * size and the rotation. Equality, hashing and aspect ratio use only the displayed size and
 * config. writeToParcel and the Parcel constructor must write and read the six values in the same
 * order.
 */
package o

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntRange
import androidx.annotation.Size

/**
 * Holds width and height of an image.
 */
class ImageSize private constructor(
 @IntRange(from = 0)
 val realWidth: Int,
 @IntRange(from = 0)
 var realHeight: Int,
 @IntRange(from = 0)
 val width: Int,
 @IntRange(from = 0)
 val height: Int,
 private val rotation: Int,
 val config: Bitmap.Config,
) : Parcelable {

  /**
   * Delegates to the config constructor with ARGB_8888, so the rotation swap logic lives in one
   * place.
   */
  constructor(
   @IntRange(from = 0)
   realWidth: Int,
   @IntRange(from = 0)
   realHeight: Int,
   rotation: Int = 0,
  ) : this(realWidth, realHeight, Bitmap.Config.ARGB_8888, rotation)

  // Width and height are swapped when the image is rotated by 90 or 270 degrees
  @JvmOverloads
  constructor(
   @IntRange(from = 0)
   realWidth: Int,
   @IntRange(from = 0)
   realHeight: Int,
   config: Bitmap.Config = Bitmap.Config.ARGB_8888,
   rotation: Int = 0,
  ) : this(
    realWidth,
    realHeight,
    if (rotation % 180 == 90) realHeight else realWidth,
    if (rotation % 180 == 90) realWidth else realHeight,
    rotation,
    config
  )

  constructor(
    @Size(2)
    size: IntArray,
    rotation: Int,
  ) : this(size, Bitmap.Config.ARGB_8888, rotation)

  /**
   * Reads size[0] as the real width and size[1] as the real height; an array shorter than two
   * throws ArrayIndexOutOfBoundsException.
   */
  @JvmOverloads
  constructor(
    @Size(2)
    size: IntArray,
    config: Bitmap.Config = Bitmap.Config.ARGB_8888,
    rotation: Int = 0,
  ) : this(size[0], size[1], config, rotation)

  /**
   * Uses the displayed size, so a 1920x1080 image rotated by 90 gives 1080/1920 = 0.5625. An empty
   * size returns 1.0f rather than dividing by zero.
   */
  fun aspectRatio(): Float {
    return if (isEmpty()) 1.0f else width.toFloat() / height
  }

  fun isEmpty() = width <= 0 || height <= 0

  /**
   * Ignores the real size and rotation, so 100x200 at rotation 90 equals 200x100 at rotation 0
   * when the configs match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || ImageSize::class.java != other.javaClass) {
      return false
    }
    val widget = other as ImageSize
    return if (width != widget.width) {
      false
    } else height == widget.height && config == widget.config
  }

  /**
   * Built from the same three fields as equals, so equal sizes hash alike.
   */
  override fun hashCode(): Int {
    return 31 * (31 * width + height) + config.hashCode()
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(realWidth)
    dest.writeInt(realHeight)
    dest.writeInt(width)
    dest.writeInt(height)
    dest.writeInt(rotation)
    // The config enum is written as Serializable and cast back to Bitmap.Config on read.
    dest.writeSerializable(config)
  }

  override fun toString(): String {
    return "ImageSize(width=$width, height=$height, realWidth=$realWidth, realHeight=$realHeight, rotation=$rotation, config=$config)"
  }

  override fun describeContents() = 0

  companion object {
    /**
     * Empty by isEmpty, so its aspect ratio is 1.0f.
     */
    @JvmField
    val ZERO = ImageSize(0, 0)

    @JvmField
    val CREATOR: Parcelable.Creator<ImageSize> = object : Parcelable.Creator<ImageSize> {
      override fun createFromParcel(parcel: Parcel): ImageSize {
        return ImageSize(parcel)
      }

      override fun newArray(size: Int): Array<ImageSize?> = arrayOfNulls(size)
    }
  }

  /**
   * Reads the ints in exactly the order writeToParcel wrote them, then the config.
   */
  protected constructor(parcel: Parcel) : this(
    realWidth = parcel.readInt(),
    realHeight = parcel.readInt(),
    width = parcel.readInt(),
    height = parcel.readInt(),
    rotation = parcel.readInt(),
    config = parcel.readSerializable() as Bitmap.Config
  )
}
