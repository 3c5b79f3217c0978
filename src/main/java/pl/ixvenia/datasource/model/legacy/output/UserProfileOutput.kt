/*
 * Describes the JSON shape of a user profile: a wrapper holding one user record, which nests an
 * optional location and a gender enum, with each field bound to its JSON key through JsonKey.
 * Nullable fields accept an absent or null value, while id and providerName must be present.
 * widgetTabs falls back to an empty list when the object is built without it.
 */
package pl.ixvenia.datasource.model.legacy.output

import vendor.JsonKey
import pl.ixvenia.datasource.model.core.WidgetTab
import pl.ixvenia.datasource.model.response.UserSubType
import pl.ixvenia.feature.cashback.model.UserCashback

data class UserProfileOutput(
    @JsonKey(name = "user")
    val user: UserOutput
) {

    /**
     * Two Kotlin names differ from their keys: gender is bound to genderType and widgetTabs to
     * tabs.
     */
    data class UserOutput(
        @JsonKey(name = "id")
        val id: String,
        @JsonKey(name = "firstName")
        val firstName: String?,
        @JsonKey(name = "lastName")
        val lastName: String?,
        @JsonKey(name = "displayName")
        val displayName: String?,
        @JsonKey(name = "email")
        val email: String?,
        @JsonKey(name = "location")
        val location: Location?,
        @JsonKey(name = "genderType")
        val gender: GenderType?,
        @JsonKey(name = "providerName")
        val providerName: String,
        @JsonKey(name = "userSubType")
        val userSubType: UserSubType?,
        @JsonKey(name = "cashback")
        val cashback: UserCashback?,
        @JsonKey(name = "tabs")
        val widgetTabs: List<WidgetTab> = emptyList()
    ) {

        /**
         * Coordinates and isDefaultLocation are non-null primitives, unlike addressId and
         * placeDescription.
         */
        data class Location(
            @JsonKey(name = "addressId")
            val addressId: String?,
            @JsonKey(name = "placeDescription")
            val placeDescription: String?,
            @JsonKey(name = "latitude")
            val latitude: Double,
            @JsonKey(name = "longitude")
            val longitude: Double,
            @JsonKey(name = "isDefaultLocation")
            val isDefaultLocation: Boolean
        )

        enum class GenderType {
            /**
             * Each constant matches the JSON string of the same spelling, so "Male" maps to Male.
             */
            @JsonKey(name = "Female")
            Female
            ,
            @JsonKey(name = "Male")
            Male
            ,
            @JsonKey(name = "Unknown")
            Unknown
        }
    }
}
