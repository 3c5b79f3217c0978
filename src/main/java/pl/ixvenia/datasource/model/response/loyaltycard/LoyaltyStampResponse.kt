/*
 * Describes a stamp setup with a description, stamp and counter images, and stamp counts. Gson
 * reads it from JSON, and it can travel between Android components as a Parcelable. writeToParcel
 * and createFromParcel must keep one field order: the three strings, then the stamp count, then
 * the bonus stamp count.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoyaltyStampResponse(
    @field:SerializedName("description") val description: String,
    @field:SerializedName("stampImage") val stampImage: String,
    @field:SerializedName("counterImage") val counterImage: String,
    @field:SerializedName("numberOfStamps") val numberOfStamps: Int,
    @field:SerializedName("numberOfBonusStamps") val numberOfBonusStamps: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LoyaltyStampResponse> {
        /**
         * Each readString result is forced non-null with !!, so a null string in the parcel throws
         * NullPointerException and no object is built.
         */
        override fun createFromParcel(parcel: Parcel): LoyaltyStampResponse {
            return LoyaltyStampResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LoyaltyStampResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the fields in constructor order so that createFromParcel can read them back by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(stampImage)
        parcel.writeString(counterImage)
        parcel.writeInt(numberOfStamps)
        parcel.writeInt(numberOfBonusStamps)
    }
}
