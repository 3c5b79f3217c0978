/*
 * Holds a user profile update for Gson, with each JSON key matching its property name.
 */
package pl.ixvenia.datasource.model.request

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.GenderType

/**
 * All five fields are nullable, and gender reuses the response-side GenderType.
 */
data class UserUpdateInput(
    @field:SerializedName("displayName") val displayName: String?,
    @field:SerializedName("gender") val gender: GenderType?,
    @field:SerializedName("birthdate") val birthdate: String?,
    @field:SerializedName("cashbackAccountNumber") val cashbackAccountNumber: String?,
    @field:SerializedName("cashbackRecipient") val cashbackRecipient: String?
)
