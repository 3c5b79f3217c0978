/*
 * Gson-parsed result of adding a stamp, carrying a suspicion flag, stamp totals and the stamp
 * list, and made Parcelable. The parcel layout is isSuspected, totalNumberOfStamps,
 * totalNumberOfBonusStamps, the list length, then each stamp, and createFromParcel reads that
 * exact sequence.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import pl.ixvenia.datasource.model.response.output.BaseOutput

data class LoyaltyAddStampResponse(
    @SerializedName("isSuspected")
    val isSuspected: Boolean,
    @SerializedName("totalNumberOfStamps")
    val totalNumberOfStamps: Int,
    @SerializedName("totalNumberOfBonusStamps")
    val totalNumberOfBonusStamps: Int,
    @SerializedName("stamps")
    val stamps: List<LoyaltyStampResponse>
) : BaseOutput(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an Int, 1 or 0; createFromParcel turns any non-zero value back
        // into true.
        parcel.writeInt(if (isSuspected) 1 else 0)
        parcel.writeInt(totalNumberOfStamps)
        parcel.writeInt(totalNumberOfBonusStamps)
        // For example, a suspected result with totals 5 and 1 and two stamps writes 1, 5, 1, 2,
        // then the two stamps.
        parcel.writeInt(stamps.size)
        stamps.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoyaltyAddStampResponse> {
        override fun createFromParcel(parcel: Parcel): LoyaltyAddStampResponse =
            LoyaltyAddStampResponse(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<LoyaltyStampResponse>().apply {
                    val size = parcel.readInt()
                    repeat(size) { add(LoyaltyStampResponse.CREATOR.createFromParcel(parcel)) }
                }
            )

        override fun newArray(size: Int): Array<LoyaltyAddStampResponse?> = arrayOfNulls(size)
    }
}
