/*
 * Carries the receiver bonus amount from a campaign user validation response, mapped by Gson, and
 * makes it Parcelable. The single Int takes one int slot in the Parcel, so writeToParcel and
 * createFromParcel must stay symmetric.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import pl.ixvenia.datasource.model.response.output.BaseOutput

data class MgmValidateCampaignUserOutput(
    @SerializedName("receiverBonusAmount") val receiverBonusAmount: Int
) : BaseOutput(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(receiverBonusAmount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MgmValidateCampaignUserOutput> {
        override fun createFromParcel(parcel: Parcel): MgmValidateCampaignUserOutput {
            // Reads the one int that writeToParcel wrote, so adding a field means changing both
            // methods in the same order.
            return MgmValidateCampaignUserOutput(
                receiverBonusAmount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MgmValidateCampaignUserOutput?> = arrayOfNulls(size)
    }
}
