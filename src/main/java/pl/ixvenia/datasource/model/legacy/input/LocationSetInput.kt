package pl.ixvenia.datasource.model.legacy.input

import o.hasFocus
import pl.ixvenia.datasource.model.core.NamedLocation

data class LocationSetInput(
        @field:hasFocus(ICustomTabsCallback = "location") val location: Location
) {
    /**
     * id and name are annotated with the keys "addressId" and "placeDescription", not their Kotlin
     * names.
     */
    data class Location(
            @field:hasFocus(ICustomTabsCallback = "addressId") val id: String,
            @field:hasFocus(ICustomTabsCallback = "placeDescription") val name: String,
            @field:hasFocus(ICustomTabsCallback = "latitude") val latitude: String,
            @field:hasFocus(ICustomTabsCallback = "longitude") val longitude: String
    )

    companion object {
        /**
         * Coordinates are turned into text with toString, so their format follows the type
         * NamedLocation stores.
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
