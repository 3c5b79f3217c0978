/*
 * Holds a campaign status response whose fields Gson fills by the JSON names given in the
 * annotations, and lets Android pass it between components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the seven fields in the same order, because a Parcel is
 * read back by position and not by name.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

import pl.ixvenia.datasource.model.response.output.BaseOutput

data class MgmActiveCampaignStatusOutput(
    @SerializedName("canCreateComplaint") val canCreateComplaint: Boolean,
    @SerializedName("isMGMActive") val isMgmActive: Boolean,
    @SerializedName("name") val name: String?,
    @SerializedName("dateFrom") val dateFrom: String?,
    @SerializedName("dateTo") val dateTo: String?,
    @SerializedName("receiverBonusAmount") val receiverBonusAmount: BigDecimal,
    @SerializedName("senderBonusAmount") val senderBonusAmount: BigDecimal
): BaseOutput(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints, with true written as 1 and false as 0; createFromParcel treats
        // any non-zero value as true.
        parcel.writeInt(if (canCreateComplaint) 1 else 0)
        parcel.writeInt(if (isMgmActive) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(dateFrom)
        parcel.writeString(dateTo)
        // Each BigDecimal is written as a Serializable, which keeps its exact unscaled value and
        // scale, so 12.50 comes back as 12.50 and not as a rounded double.
        parcel.writeSerializable(receiverBonusAmount)
        parcel.writeSerializable(senderBonusAmount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MgmActiveCampaignStatusOutput> {
        override fun createFromParcel(parcel: Parcel): MgmActiveCampaignStatusOutput {
            val canCreateComplaint = parcel.readInt() != 0
            val isMgmActive = parcel.readInt() != 0
            val name = parcel.readString()
            val dateFrom = parcel.readString()
            val dateTo = parcel.readString()
            // The cast only works if this slot holds a BigDecimal, so any change to the write
            // order in writeToParcel must be mirrored here.
            val receiverBonusAmount = parcel.readSerializable() as BigDecimal
            val senderBonusAmount = parcel.readSerializable() as BigDecimal
            return MgmActiveCampaignStatusOutput(
                canCreateComplaint,
                isMgmActive,
                name,
                dateFrom,
                dateTo,
                receiverBonusAmount,
                senderBonusAmount
            )
        }

        override fun newArray(size: Int): Array<MgmActiveCampaignStatusOutput?> = arrayOfNulls(size)
    }
}
