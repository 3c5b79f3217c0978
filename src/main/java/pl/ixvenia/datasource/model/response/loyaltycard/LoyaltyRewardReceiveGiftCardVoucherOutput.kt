package pl.ixvenia.datasource.model.response.loyaltycard

import o.hasFocus

/**
 * Both fields are declared non-null, unlike most other loyalty outputs.
 */
data class LoyaltyRewardReceiveGiftCardVoucherOutput(
    @field:hasFocus(ICustomTabsCallback = "voucherCode") val voucherCode: String,
    @field:hasFocus(ICustomTabsCallback = "phoneNumber") val phoneNumber: String
)
