/*
 * Holds a receipt's image and date that Gson reads from JSON, and lets the object pass between
 * Android components as a Parcelable.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class LoyaltyReceiptOutput(
    @field:SerializedName("image") val rewardImage: String?,
    @field:SerializedName("date") val date: String?
) : BaseOutput(), Parcelable {

    /**
     * Reads the two strings back in the order writeToParcel writes them, image then date; swapping
     * either side would mix up the fields.
     */
    companion object CREATOR : Parcelable.Creator<LoyaltyReceiptOutput> {
        override fun createFromParcel(parcel: Parcel): LoyaltyReceiptOutput {
            return LoyaltyReceiptOutput(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LoyaltyReceiptOutput?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero, since the object holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rewardImage)
        parcel.writeString(date)
    }
}
