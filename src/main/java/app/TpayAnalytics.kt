package app

import java.math.BigDecimal
import o.AnalyticsEvent
import o.EventBuilder

/**
 * The gift card payment's analytics: a paid payment, with its id and amount.
 */
object TpayAnalytics {
    fun trackPurchase(paymentId: String?, amount: BigDecimal?) {
        EventBuilder("gftcrd-purchase").withType(AnalyticsEvent.Type.VIEW)
            .withParams(paymentId.orEmpty(), amount?.toPlainString().orEmpty()).send()
    }
}
