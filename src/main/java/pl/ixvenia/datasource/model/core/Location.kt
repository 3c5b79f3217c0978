/*
 * A latitude and longitude pair that can travel in a Parcel: writeToParcel writes the two doubles,
 * and CREATOR reads them back in the same order.
 */
package pl.ixvenia.datasource.model.core

import android.os.Parcel
import android.os.Parcelable

/** A position on the map: the device's location, or a named place's. */
data class Location(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            // Kotlin evaluates arguments left to right, so the first readDouble fills latitude,
            // matching the order of the writes.
            override fun createFromParcel(source: Parcel): Location = Location(source.readDouble(), source.readDouble())

            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }
}
