/*
 * Wraps a gift-card API so callers can claim, refund, pay for, cancel and activate cards by code.
 * Claiming is the one chained path: sendCard passes a built claim link and the card's share URL to
 * the SMS sender and stores the returned Uri as the card's image URL, then withDeliveryState pairs
 * the response with a state derived from the delivery type.
 */
package o

import android.net.Uri
import java.math.BigDecimal
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailRefundMoneyRequest
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishCardResponse
import pl.ixvenia.datasource.model.response.giftcard.tpay.GeneratePaymentLinkResponse
import pl.ixvenia.datasource.model.response.output.BaseOutput

class GiftCardRepository(
        private val api: GiftCardApi,
        private val smsSender: SmsSender,
        private val paymentGateways: PaymentGatewayProvider
) {

    /**
     * Recipient and sender default to null and are passed to the SMS sender unchanged; the
     * delivery type is used only by the state conversion, not by the sending step.
     */
    fun claimCard(
            code: String,
            deliveryType: DeliveryType = DeliveryType.SENDING,
            recipient: String? = null,
            sender: String? = null
    ): setContentPadding<getFinalY<GiftCardDetailWishCardResponse, GiftCardCurrentState>> =
            api.claim(code)
                    .extraCallbackWithResult { response ->
                        sendCard(recipient, sender, response)
                    }
                    .extraCallback { response ->
                        withDeliveryState(deliveryType, response)
                    }

    /**
     * The code is wrapped in a request object, and the chained call is given the io scheduler.
     */
    fun refundMoney(code: String): setContentPadding<BaseOutput> =
            api.refundMoney(GiftCardDetailRefundMoneyRequest(code))
                    .extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io())

    /**
     * The gateway is read from the provider on every call, so a change there applies to the next
     * payment.
     */
    fun pay(amount: BigDecimal, code: String): setContentPadding<GeneratePaymentLinkResponse> =
            api.pay(amount, code, paymentGateways.currentGateway())

    /**
     * Only the scheme and authority come from the fixed base, so any path on it is dropped; the
     * code becomes one encoded path segment, so code AB12 yields /app/giftCard/AB12/claim followed
     * by five flags, all set to true.
     */
    private fun buildClaimUrl(code: String): String {
        val baseUri = Uri.parse("https://app.example")
        return Uri.Builder()
                .scheme(baseUri.scheme)
                .authority(baseUri.authority)
                .appendPath("app")
                .appendPath("giftCard")
                .appendPath(code)
                .appendPath("claim")
                .appendQueryParameter("skipPersonalization", "true")
                .appendQueryParameter("skipPermissions", "true")
                .appendQueryParameter("skipWhatIsNew", "true")
                .appendQueryParameter("autoGuest", "true")
                .appendQueryParameter("skipCityPicker", "true")
                .toString()
    }

    fun cancelCard(code: String): setContentPadding<BaseOutput> = api.cancelCard(code)
    fun activateCard(code: String): setContentPadding<BaseOutput> =
            api.activateCard(code)

    /**
     * The link is built from the response's data id, not from the code the caller passed to
     * claimCard.
     */
    private fun sendCard(
            recipient: String?,
            sender: String?,
            response: GiftCardDetailWishCardResponse
    ) = smsSender.send(
            buildClaimUrl(response.data.id),
            response.data.shareUrl,
            recipient,
            sender,
            "https://cards.example/giftcards-sms/card.PNG",
            2012000,
            "2.12.0"
    )
            .extraCallback { uri -> withCardImage(response, uri) }

    companion object {

        /**
         * Copies the response and its data, so only imageUrl changes.
         */
        private fun withCardImage(
                response: GiftCardDetailWishCardResponse,
                uri: Uri
        ) = response.copy(
                data = response.data.copy(
                        imageUrl = uri.toString()
                )
        )

        private fun withDeliveryState(
                deliveryType: DeliveryType,
                response: GiftCardDetailWishCardResponse
        ) = getFinalY(response,
                response.data.convertToGiftCardCurrentState(deliveryType))
    }
}
