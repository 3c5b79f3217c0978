/*
 * Pairs a program id with a reward id, both required and tagged with JSON keys.
 */
package pl.ixvenia.datasource.model.request.loyaltycard

import common.JsonField

data class LoyaltyRewardReceiveGiftCardVoucherInput(
    @JsonField("programId")
    val programId: String,
    @JsonField("rewardId")
    val rewardId: String,
)
