/*
 * Holds the payment page URL plus the success and fail URLs read from JSON.
 */
package pl.ixvenia.datasource.model.response.giftcard

import common.JsonField

data class PaymentUrls(
    @JsonField("paymentUrl") val paymentUrl: String,
    @JsonField("successUrl") val successUrl: String,
    @JsonField("failUrl") val failUrl: String
)
