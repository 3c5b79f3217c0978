/*
 * Pairs a wish card id with a card URL for Gson serialization.
 */
package pl.ixvenia.datasource.model.request.giftcard

import com.google.gson.annotations.SerializedName

data class WishCardPrintInput(
    @field:SerializedName("wishCardId") val wishCardId: String,
    @field:SerializedName("wishCardUrl") val wishCardUrl: String
)
