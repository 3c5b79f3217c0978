/*
 * Carries a payment id and a screen type string under matching JSON keys.
 */
package pl.ixvenia.datasource.model.request.giftcard.tpay

import common.JsonField

data class PaymentOrderRequest(
    @JsonField("paymentId")
    val paymentId: String,
    @JsonField("screenType")
    val screenType: String,
)
