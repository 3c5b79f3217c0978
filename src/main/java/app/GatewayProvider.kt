package app

import pl.ixvenia.datasource.model.core.GiftCardPaymentGateway

/**
 * Names the payment gateway that a new payment link is made for.
 */
interface GatewayProvider {
    fun currentGateway(): GiftCardPaymentGateway
}
