/*
 * Holds one city entry mapped by Gson from JSON field names: its id, country, city name and
 * latitude/longitude as doubles.
 */
package pl.ixvenia.datasource.model.response

import com.google.gson.annotations.SerializedName

data class LocalizationModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
