/*
 * Pairs an id and a name with a Location and can be sent through a Parcel; latitude and longitude
 * read through to that Location.
 */
package pl.ixvenia.datasource.model.core

import android.os.Parcel
import android.os.Parcelable

data class NamedLocation(
    val id: String,
    val name: String,
    val location: Location
) : Parcelable {

    val latitude: Double
        get() = location.latitude

    val longitude: Double
        get() = location.longitude

    constructor(id: String, name: String, latitude: Double, longitude: Double): this(id, name, Location(latitude, longitude))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            // Location's fields follow id and name in the same parcel, so createFromParcel must
            // read the two strings before handing the parcel to Location.CREATOR.
            location.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NamedLocation> = object : Parcelable.Creator<NamedLocation> {
            override fun createFromParcel(source: Parcel): NamedLocation {
                return NamedLocation(source.readString()!!, source.readString()!!, Location.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<out NamedLocation?> {
                return arrayOfNulls(size)
            }
        }

    }
}
