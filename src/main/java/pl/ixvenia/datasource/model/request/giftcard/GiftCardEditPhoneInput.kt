/*
 * Pairs a wish card id with a phone number for Gson serialization.
 */
package pl.ixvenia.datasource.model.request.giftcard

import com.google.gson.annotations.SerializedName

data class GiftCardEditPhoneInput(
    @field:SerializedName("wishCardId") val wishCardId: String,
    @field:SerializedName("phoneNumber") val phoneNumber: String
)
