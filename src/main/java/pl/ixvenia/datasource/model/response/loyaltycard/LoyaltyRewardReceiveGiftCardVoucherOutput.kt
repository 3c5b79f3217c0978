/*
 * Holds a voucher code and a phone number that Gson reads from JSON.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import com.google.gson.annotations.SerializedName

data class LoyaltyRewardReceiveGiftCardVoucherOutput(
    @field:SerializedName("voucherCode") val voucherCode: String,
    @field:SerializedName("phoneNumber") val phoneNumber: String
)
