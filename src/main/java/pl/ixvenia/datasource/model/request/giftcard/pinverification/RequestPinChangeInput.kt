/*
 * Wraps a single debit card id, which is its only field.
 */
package pl.ixvenia.datasource.model.request.giftcard.pinverification

data class RequestPinChangeInput(
    val debitCardId: String,
)
