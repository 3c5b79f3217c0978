/*
 * Immutable data for a cashback withdrawal form: token, recipient account and bank, amount as
 * text, a cut flag and an optional disclaimer.
 */
package pl.ixvenia.feature.cashback.model

data class CashbackWithdrawalFormDetails (
    val token: String,
    val withdrawalRecipient: String,
    val withdrawalAccountNumber: String,
    val bankName: String,
    val isAccountDataDuringChange: Boolean,
    val withdrawalAmount: String,
    val isWithdrawalAmountCut: Boolean,
    val disclamerInfo: String?
)
