/*
 * A mutable brand model that can be written to a Parcel, compared during list diffing and marked
 * as loved. Identity rests on id alone: equals, hashCode and isItemTheSameAs all ignore every
 * other field. isContentTheSameAs compares only the observed and new-flyer flags. The loved state
 * is stored in isObserved. writeToParcel and CREATOR must keep the same field order, because a
 * Parcel holds no field names.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable

import common.DiffItem
import common.Identifiable

data class Brand(override var id: String,
                         var name: String? = null,
                         var logo: String? = null,
                         var discountCount: Int = 0,
                         var description: String? = null,
                         var url: String? = null,
                         var isObserved: Boolean = false,
                         var hasNewFlyer: Boolean = false,
                         var flyerCount: Int = 0,
                         var maxCashback: String? = null,
                         var discounts: List<Discount>? = null): Parcelable, DiffItem, Identifiable, Lovable {

    override fun getIdentifier() = id

    override fun isLoved() = isObserved

    override fun setLoved(isFavorite: Boolean) {
        isObserved = isFavorite
    }

    /**
     * Two brands are equal when their ids match and their classes are exactly the same, so a
     * subclass never equals a Brand. For example, Brand("7", name = "A") equals Brand("7", name =
     * "B").
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || Brand::class.java != other.javaClass) return false
        return id == (other as Brand).id
    }

    /**
     * Uses only id, so it stays consistent with equals.
     */
    override fun hashCode() = id.hashCode()

    override fun isItemTheSameAs(other: Any?) = equals(other)

    /**
     * Only the two flags count here. A brand whose name or discountCount changes, but whose flags
     * stay the same, is reported as having unchanged content.
     */
    override fun isContentTheSameAs(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || Brand::class.java != other.javaClass) return false
        val brand = other as Brand
        return isObserved == brand.isObserved &&
                hasNewFlyer == brand.hasNewFlyer
    }

    /**
     * copy() is the data-class copy, so the new brand shares the same discounts list object.
     */
    override fun itemCopy(): DiffItem = copy()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints. createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(logo)
        dest.writeInt(discountCount)
        dest.writeString(description)
        dest.writeString(url)
        dest.writeInt(if (isObserved) 1 else 0)
        dest.writeInt(if (hasNewFlyer) 1 else 0)
        dest.writeInt(flyerCount)
        dest.writeString(maxCashback)
        // a leading 0 marks a null discount list, 1 a present one followed by its size
        discounts.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                // writeParcelable also stores the class name of each discount, which the reader
                // resolves with Brand's class loader.
                it.forEach {
                    dest.writeParcelable(it, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel) = Brand(
                id = parcel.readString(),
                name = parcel.readString(),
                logo = parcel.readString(),
                discountCount = parcel.readInt(),
                description = parcel.readString(),
                url = parcel.readString(),
                isObserved = parcel.readInt() != 0,
                hasNewFlyer = parcel.readInt() != 0,
                flyerCount = parcel.readInt(),
                maxCashback = parcel.readString(),
                discounts = if (parcel.readInt() == 0) null else {
                    // After a marker of 1, a length of 2 leads to two readParcelable calls. A
                    // length of 0 gives an empty list, not null.
                    val len = parcel.readInt()
                    val discounts = ArrayList<Discount>(len)
                    for (i in 0 until len) {
                        discounts += parcel.readParcelable<Discount>(Brand::class.java.classLoader)
                    }
                    discounts
                }
                )

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }
}
