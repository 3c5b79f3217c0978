/*
 * Carries one user location (identifier, description, latitude and longitude as strings, and a
 * default flag), mapped from JSON keys through JsonName and passed between Android components as a
 * Parcelable. writeToParcel and CREATOR must list the fields in one shared order, because a Parcel
 * holds values by position, not by name. fromLocation builds an instance from a Location, putting
 * its id and label into locationId and placeDescription.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable
import common.JsonName
import pl.ixvenia.datasource.model.response.location.Location

data class UserLocation(

    @JsonName("addressId")
    val locationId: String? = null,

    @JsonName("placeDescription")
    val placeDescription: String? = null,

    @JsonName("latitude")
    val latitude: String? = null,

    @JsonName("longitude")
    val longitude: String? = null,

    @JsonName("isDefaultLocation")
    val isDefaultLocation: Boolean = true

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationId)
        parcel.writeString(placeDescription)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        // Stored as 1 or 0; createFromParcel turns any nonzero int back into true.
        parcel.writeInt(if (isDefaultLocation) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLocation> = object : Parcelable.Creator<UserLocation> {
            override fun createFromParcel(parcel: Parcel): UserLocation {
                // Reads in write order: id, description, latitude, longitude, then the flag.
                // readString may return null here, which the nullable properties accept.
                val locationId = parcel.readString()
                val locationNickname = parcel.readString()
                val locationLatitude = parcel.readString()
                val locationLongitude = parcel.readString()
                val isDefaultLocation = parcel.readInt() != 0

                return UserLocation(
                    locationId,
                    locationNickname,
                    locationLatitude,
                    locationLongitude,
                    isDefaultLocation
                )
            }

            override fun newArray(size: Int): Array<UserLocation?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * converts a Location model to a UserLocation model
         */
        fun fromLocation(location: Location): UserLocation {
            // isDefaultLocation is not passed, so every converted location gets the default true.
            return UserLocation(
                locationId = location.id,
                placeDescription = location.label,
                latitude = location.latitude,
                longitude = location.longitude
            )
        }
    }
}
