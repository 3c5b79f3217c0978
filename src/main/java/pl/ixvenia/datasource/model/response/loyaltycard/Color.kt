/*
 * Parcelable color entry that pairs a name with a ColorType, also mapped from JSON by Gson. The
 * ColorType is written and read through its own writeToParcel and CREATOR, right after the name,
 * so both sides must keep that order.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import pl.ixvenia.datasource.model.response.loyaltycard.enums.ColorType

data class Color(
    @SerializedName("name")
    val name: String,
    @SerializedName("colorType")
    val colorType: ColorType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Delegates to ColorType. createFromParcel must call ColorType.CREATOR at this same point
        // in the sequence.
        colorType.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Color> {
        override fun createFromParcel(parcel: Parcel): Color {
            return Color(
                parcel.readString()!!,
                ColorType.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Color?> {
            return arrayOfNulls(size)
        }
    }
}
