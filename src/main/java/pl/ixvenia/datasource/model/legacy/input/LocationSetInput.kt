/*
 * Wraps a single location under the JSON key "location" for Gson, with both coordinates sent as
 * strings instead of numbers.
 */
package pl.ixvenia.datasource.model.legacy.input

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.core.NamedLocation

data class LocationSetInput(
        @field:SerializedName("location") val location: Location
) {
    /**
     * The Kotlin names differ from the JSON keys: id is sent as "addressId" and name as
     * "placeDescription".
     */
    data class Location(
            @field:SerializedName("addressId") val id: String,
            @field:SerializedName("placeDescription") val name: String,
            @field:SerializedName("latitude") val latitude: String,
            @field:SerializedName("longitude") val longitude: String
    )

    companion object {
        /**
         * Copies a NamedLocation field by field and turns both coordinates into text with
         * toString.
         */
        fun fromNamedLocation(location: NamedLocation)
                = LocationSetInput(
                location = LocationSetInput.Location(
                id = location.id,
                name = location.name,
                latitude = location.latitude.toString(),
                longitude = location.longitude.toString()
        ))
    }
}
