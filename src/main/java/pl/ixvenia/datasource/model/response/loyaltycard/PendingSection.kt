/*
 * Holds a user's point and receipt counts plus text, which Gson reads from the JSON key "text"
 * into description.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import com.google.gson.annotations.SerializedName

data class PendingSection(
    @field:SerializedName("userPointsCount") val userPointsCount: Int,
    @field:SerializedName("userReceiptsCount") val userReceiptsCount: Int,
    @field:SerializedName("text") val description: String
)
