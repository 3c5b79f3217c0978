/*
 * Holds the payment-link response that Gson maps from JSON and converts it to a TpayPaymentData,
 * with an empty string for any missing URL.
 */
package pl.ixvenia.datasource.model.response.giftcard.tpay

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

import o.PaymentGatewayConfig as TpayPaymentData

data class GeneratePaymentLinkResponse(

    @SerializedName("urls")
    val paymentUrls: PaymentUrls?,

    @SerializedName("paymentId")
    val paymentId: String
) {

    /**
     * The caller's decimal and extra pass straight through. A null paymentUrls gives empty strings
     * for all three URLs.
     */
    fun convertToTpayDataModel(decimal: BigDecimal, extra: String): TpayPaymentData {
        val paymentUrl = paymentUrls?.paymentUrl ?: ""
        val successUrl = paymentUrls?.successUrl ?: ""
        val failUrl = paymentUrls?.failUrl ?: ""
        return TpayPaymentData(paymentUrl, successUrl, failUrl, decimal, extra, paymentId)
    }
}
