/*
 * Gson-parsed program wrapper whose Parcel form is exactly the Program's own encoding, with
 * nothing written for the wrapper itself.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import pl.ixvenia.datasource.model.response.output.BaseOutput

data class LoyaltyProgramGetOutput(
    @SerializedName("data")
    val data: Program
) : BaseOutput(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LoyaltyProgramGetOutput> {
        /**
         * Rebuilds the wrapper by reading a Program straight from the parcel, mirroring
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            LoyaltyProgramGetOutput(Program.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<LoyaltyProgramGetOutput>(size)
    }
}
