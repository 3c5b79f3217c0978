/*
 * Holds a loyalty prize response that Gson fills from JSON: brand name and logo, a migration flag
 * and a list of stamp items.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import com.google.gson.annotations.SerializedName

/**
 * The stampItems list is read from the JSON key "data", not from a key of its own name.
 */
data class LoyaltyProgramPrizeOutput(
    @field:SerializedName("brandLogo") val brandLogo: String?,
    @field:SerializedName("brandName") val brandName: String?,
    @field:SerializedName("isMigrationAvailable") val isMigrationAvailable: Boolean,
    @field:SerializedName("data") val stampItems: List<StampItem>?
)
