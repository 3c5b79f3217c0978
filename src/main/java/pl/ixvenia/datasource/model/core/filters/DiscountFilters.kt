/*
 * Carries the discount list's filter choices and passes them between Android components through a
 * Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order. Any field that is added or moved must therefore change in both
 * places together. Each set goes out as a count followed by its elements, and categories use
 * Category's own writer and reader for each entry. Empty is the shared instance with every
 * default.
 */
package pl.ixvenia.datasource.model.core.filters

import android.os.Parcel
import android.os.Parcelable

data class DiscountFilters(
    val categories: Set<Category> = setOf(),
    val isFromLikedBrands: Boolean = false,
    val isLiked: Boolean = false,
    val specialEventId: String? = null,
    val isFromNear: Boolean = false,
    val fromLastDays: String = "",
    val toLastDays: String? = null,
    val brandIds: Set<String> = setOf()
) : Parcelable {

    /** The default-argument constructor as Java calls it: each bit of mask (1, 2, 4, ... 128) takes that argument's default. */
    constructor(
        categories: Set<Category>?, isFromLikedBrands: Boolean, isLiked: Boolean, specialEventId: String?, isFromNear: Boolean,
        fromLastDays: String?, toLastDays: String?, brandIds: Set<String>?, mask: Int, marker: Nothing?
    ) : this(
        if (mask and 1 != 0 || categories == null) setOf() else categories,
        mask and 2 == 0 && isFromLikedBrands,
        mask and 4 == 0 && isLiked,
        if (mask and 8 != 0) null else specialEventId,
        mask and 16 == 0 && isFromNear,
        if (mask and 32 != 0 || fromLastDays == null) "" else fromLastDays,
        if (mask and 64 != 0) null else toLastDays,
        if (mask and 128 != 0 || brandIds == null) setOf() else brandIds
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells the reader how many elements follow, so an empty set writes only
        // 0.
        dest.writeInt(categories.size)
        categories.forEach { it.writeToParcel(dest, flags) }
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        dest.writeInt(if (isFromLikedBrands) 1 else 0)
        dest.writeInt(if (isLiked) 1 else 0)
        // specialEventId and toLastDays may be null and come back as null. fromLastDays is read
        // through orEmpty, so a null read falls back to an empty string instead.
        dest.writeString(specialEventId)
        dest.writeInt(if (isFromNear) 1 else 0)
        dest.writeString(fromLastDays)
        dest.writeString(toLastDays)
        dest.writeInt(brandIds.size)
        brandIds.forEach { dest.writeString(it) }
    }

    /**
     * Written as id then name, and createFromParcel reads them in that order, turning a null read
     * of either into an empty string.
     */
    data class Category(val id: String, val name: String) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
                override fun createFromParcel(parcel: Parcel): Category {
                    return parcel.run {
                        Category(
                            id = readString().orEmpty(),
                            name = readString().orEmpty()
                        )
                    }
                }

                override fun newArray(size: Int): Array<Category?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountFilters> = object : Parcelable.Creator<DiscountFilters> {
            override fun createFromParcel(parcel: Parcel): DiscountFilters {
                return parcel.run {
                    DiscountFilters(
                        categories = List(readInt()) {
                            val item: Category = Category.CREATOR.createFromParcel(this)
                            item
                        }.toSet(),
                        isFromLikedBrands = readInt() != 0,
                        isLiked = readInt() != 0,
                        specialEventId = readString(),
                        isFromNear = readInt() != 0,
                        fromLastDays = readString().orEmpty(),
                        toLastDays = readString(),
                        brandIds = List(readInt()) { readString().orEmpty() }.toSet()
                    )
                }
            }

            override fun newArray(size: Int): Array<DiscountFilters?> {
                return arrayOfNulls(size)
            }
        }

        val Empty = DiscountFilters()
    }

}
