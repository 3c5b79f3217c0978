/*
 * Default gift card colour entry, whose start and end colours Gson reads from hex1 and hex2.
 */
package pl.ixvenia.datasource.model.response.giftcard

import com.google.gson.annotations.SerializedName

data class GiftCardDefaultColorResponse(
    val id: String,
    @field:SerializedName("hex1") val startColor: String,
    @field:SerializedName("hex2") val endColor: String,
)
