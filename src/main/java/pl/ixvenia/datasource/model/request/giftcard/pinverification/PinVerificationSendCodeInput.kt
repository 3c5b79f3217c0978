/*
 * Holds a debit card id and a phone number as two plain strings.
 */
package pl.ixvenia.datasource.model.request.giftcard.pinverification

data class PinVerificationSendCodeInput(
    val debitCardId: String,
    val phoneNumber: String,
)
