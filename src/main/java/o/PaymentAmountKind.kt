/*
 * Names the gift card payment amount kind with its key.
 */
package o

enum class PaymentAmountKind(val key:String) {
    GIFT_CARD_PAYMENT_AMOUNT("PaymentAmount")
}
