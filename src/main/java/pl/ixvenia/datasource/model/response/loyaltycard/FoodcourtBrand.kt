/*
 * Foodcourt brand entry with a stamp count and reward and migration flags. Gson reads it from
 * JSON, list diffing compares it, and it can be written to a Parcel. isItemTheSameAs matches by id
 * only. isContentTheSameAs uses data-class equality over all six fields.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import common.DiffItem
import common.ItemVisibility

data class FoodcourtBrand(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("logo")
    val logo: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("numberOfStamps")
    val numberOfStamps: Int,
    @SerializedName("isRewardAvailable")
    val isRewardAvailable: Boolean,
    @SerializedName("isMigrationAvailable")
    val isMigrationAvailable: Boolean
) : DiffItem, ItemVisibility, Parcelable {

    /**
     * Two brands with null ids count as the same item. A non-FoodcourtBrand argument matches only
     * when this id is null, because the safe cast then yields null.
     */
    override fun isItemTheSameAs(o: Any?): Boolean =
        id == (o as? FoodcourtBrand)?.id

    override fun isContentTheSameAs(o: Any?): Boolean = this == o

    override fun itemCopy(): FoodcourtBrand = this.copy()

    /**
     * The nullable strings are written and read without assertions, so a null id, logo or name
     * survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeInt(numberOfStamps)
        parcel.writeInt(
            if (isRewardAvailable) {
                1
            } else {
                0
            }
        )
        parcel.writeInt(
            if (isMigrationAvailable) {
                1
            } else {
                0
            }
        )
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FoodcourtBrand> {
        /**
         * The arguments follow the write order, and both flags come back true for any nonzero int.
         */
        override fun createFromParcel(parcel: Parcel): FoodcourtBrand = FoodcourtBrand(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<FoodcourtBrand?> = arrayOfNulls(size)
    }
}
