/*
 * Declares three gift card calls, each an RxJava Single that emits one response or an error: card
 * details looked up by card number, a payment link for a price, card id and gateway, and an order.
 */
package app

import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import pl.ixvenia.datasource.model.core.GiftCardPaymentGateway
import pl.ixvenia.datasource.model.request.giftcard.tpay.PaymentOrderRequest
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishCardResponse
import pl.ixvenia.datasource.model.response.giftcard.tpay.GeneratePaymentLinkResponse
import pl.ixvenia.datasource.model.response.output.BaseOutput

/**
 * The gift card payment calls that PaymentWebViewFragment.GiftCardPaymentUseCase makes.
 */
interface PaymentRepository {
    fun giftCardDetails(cardNumber: String): Single<GiftCardDetailWishCardResponse>
    /**
     * The price is a BigDecimal here, while createOrder takes its amount as a String.
     */
    fun createPaymentLink(priceValue: BigDecimal, cardId: String, gateway: GiftCardPaymentGateway): Single<GeneratePaymentLinkResponse>
    fun createOrder(amount: String, request: PaymentOrderRequest): Single<BaseOutput>
}
