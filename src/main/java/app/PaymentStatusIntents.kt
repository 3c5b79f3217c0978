package app

import android.content.Context
import android.content.Intent
import o.PaymentGatewayConfig

/**
 * Opens the payment result screen (TpayResultActivity) with a status name.
 */
object PaymentStatusIntents {
    fun create(context: Context, status: String, gateway: PaymentGatewayConfig?): Intent =
        TpayResultActivity.createIntent(context, status, gateway)
}
