/*
 * Pairs a debit card id with a PIN string under matching JSON keys.
 */
package pl.ixvenia.datasource.model.request.giftcard.pinverification

import common.JsonField

data class GiftCardSetPinRequest(
    @JsonField("debitCardId")
    val debitCardId: String,
    @JsonField("encryptedPin")
    val encryptedPin: String,
)
