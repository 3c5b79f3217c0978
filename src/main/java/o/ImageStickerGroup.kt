/*
 * A sticker asset that also acts as a group of child image sticker assets, indexed through getItem
 * and getAsset. The parcel holds the superclass fields first and then the child list, and both the
 * constructor and writeToParcel keep that order. Equality compares id, children and option.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class ImageStickerGroup protected constructor(parcel: Parcel) : ImageStickerAsset(parcel), StickerItem.Group {

    /**
     * Indexes straight into the list, so an index outside 0 until getSize throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(i: Int): StickerItem =
            getAsset(i)

    override fun getSize() =
            assets.size

    override fun getAsset(i: Int) =
            assets[i]

    /**
     * Runs after the superclass constructor has consumed its own fields, so the list is read from
     * the right parcel position.
     */
    private val assets: List<ImageStickerAsset> =
            parcel.readArrayList(ImageStickerAsset::class.java.classLoader) as ArrayList<ImageStickerAsset>

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other == null || javaClass != other.javaClass) {
            return false
        }

        other as ImageStickerGroup

        if (getId() != other.getId())
            return false
        if (assets != other.assets)
            return false
        if (getOption() != other.getOption())
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = assets.hashCode()
        // Uses children and option, both also checked in equals, so equal groups get equal hashes.
        result = 31 * result + (getOption()?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeList(assets)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageStickerGroup> = object : Parcelable.Creator<ImageStickerGroup> {
            override fun newArray(size: Int): Array<ImageStickerGroup?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel) = ImageStickerGroup(parcel)
        }
    }
}
