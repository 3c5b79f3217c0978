/*
 * Parcelable location value. writeToParcel and CREATOR must keep the same field order (id, label,
 * latitude, longitude, selection flag), because a Parcel is read back strictly in sequence.
 */
package pl.ixvenia.datasource.model.response.location

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val id: String,
    val label: String,
    val latitude: String,
    val longitude: String,
    val isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        // The flag is written as 1 or 0. On reading, any nonzero int counts as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        /**
         * The arguments are read in the exact order they were written.
         */
        override fun createFromParcel(parcel: Parcel) = Location(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<Location>(size)
    }

}
