/*
 * Gson-mapped holder for a payment link's three URLs. Each one may be null.
 */
package pl.ixvenia.datasource.model.response.giftcard.tpay

import com.google.gson.annotations.SerializedName

data class PaymentUrls(

    @SerializedName("paymentUrl")
    val paymentUrl: String?,

    @SerializedName("successUrl")
    val successUrl: String?,

    @SerializedName("failUrl")
    val failUrl: String?
)
