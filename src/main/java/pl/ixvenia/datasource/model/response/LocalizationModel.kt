package pl.ixvenia.datasource.model.response

import o.hasFocus

/**
 * Coordinates are plain Doubles with no range check here.
 */
data class LocalizationModel(
    @hasFocus(ICustomTabsCallback = "id")
    val id: String,
    @hasFocus(ICustomTabsCallback = "country")
    val country: String,
    @hasFocus(ICustomTabsCallback = "city")
    val city: String,
    @hasFocus(ICustomTabsCallback = "latitude")
    val latitude: Double,
    @hasFocus(ICustomTabsCallback = "longitude")
    val longitude: Double
)
