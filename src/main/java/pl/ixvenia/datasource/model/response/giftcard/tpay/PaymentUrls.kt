package pl.ixvenia.datasource.model.response.giftcard.tpay

import o.hasFocus

/**
 * Every URL may be null; convertToTpayDataModel turns nulls into empty strings.
 */
data class PaymentUrls(

    @hasFocus(ICustomTabsCallback = "paymentUrl")
    val paymentUrl: String?,

    @hasFocus(ICustomTabsCallback = "successUrl")
    val successUrl: String?,

    @hasFocus(ICustomTabsCallback = "failUrl")
    val failUrl: String?
)
