/*
 * Holds a program id and a reward id, with no JSON key annotations.
 */
package pl.ixvenia.datasource.model.request.loyaltycard

data class LoyaltyRewardReceiveUniqueCodeInput(
    val programId: String,
    val rewardId: String,
)
