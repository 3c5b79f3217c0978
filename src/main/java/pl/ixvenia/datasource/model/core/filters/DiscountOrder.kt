/*
 * Wraps an optional discount sort key and parcels it as a single nullable string. OrderType lists
 * the known keys, each paired with a shorter alias, and Empty defaults to the popularity key.
 */
package pl.ixvenia.datasource.model.core.filters

import android.os.Parcel
import android.os.Parcelable

data class DiscountOrder(
    val discountOrderType: String? = null
) : Parcelable {

    /**
     * discountOrderType is the form a DiscountOrder stores; for example, DISCOUNT_POPULARITY
     * supplies "DiscountPopularity" to Empty.
     */
    enum class OrderType(val discountOrderType: String, val alias: String) {
        DISCOUNT_LIKES("DiscountLikes", "likes"),
        DISCOUNT_POPULARITY("DiscountPopularity", "popularity"),
        LIKED_DATE("LikedDate", "likedDate"),
        VALID_FROM_DATE("ValidFromDate", "validFromDate")
    }

    override fun describeContents(): Int = 0

    /**
     * A single nullable string is written and read back, so a null order survives the round trip
     * as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(discountOrderType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountOrder> = object : Parcelable.Creator<DiscountOrder> {
            override fun createFromParcel(parcel: Parcel): DiscountOrder {
                return parcel.run {
                    DiscountOrder(
                        discountOrderType = readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<DiscountOrder?> {
                return arrayOfNulls(size)
            }
        }

        val Empty = DiscountOrder(OrderType.DISCOUNT_POPULARITY.discountOrderType)
    }
}
