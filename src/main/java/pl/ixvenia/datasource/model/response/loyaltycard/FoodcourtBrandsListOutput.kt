/*
 * Holds a Gson-parsed total count and brand list and flattens them into a Parcel: writeToParcel
 * emits totalCount, the list length, then each brand, and CREATOR reads them back in that same
 * order.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import pl.ixvenia.datasource.model.response.output.BaseOutput

data class FoodcourtBrandsListOutput(
    @SerializedName("totalCount")
    val totalCount: Int = 0,
    @SerializedName("data")
    val data: List<FoodcourtBrand> = emptyList()
) : BaseOutput(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalCount)
        // The length prefix tells createFromParcel how many brands to read back; an empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FoodcourtBrandsListOutput> {
        override fun createFromParcel(parcel: Parcel): FoodcourtBrandsListOutput =
            FoodcourtBrandsListOutput(
                parcel.readInt(),
                mutableListOf<FoodcourtBrand>().apply {
                    val count = parcel.readInt()
                    repeat(count) { add(FoodcourtBrand.CREATOR.createFromParcel(parcel)) }
                }
            )

        override fun newArray(size: Int): Array<FoodcourtBrandsListOutput?> = arrayOfNulls(size)
    }
}
