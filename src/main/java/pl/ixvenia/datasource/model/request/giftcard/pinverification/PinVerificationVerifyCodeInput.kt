/*
 * Pairs a debit card id with a code string and has no JSON annotations.
 */
package pl.ixvenia.datasource.model.request.giftcard.pinverification

data class PinVerificationVerifyCodeInput(
    val debitCardId: String,
    val code: String,
)
