package app

import android.content.Context
import android.content.Intent
import o.PaymentGatewayConfig

/**
 * Opens the payment result screen with a status name; the screen does not build yet, so it is
 * opened by class name with the extras TpayResultActivity.createIntent puts.
 */
object PaymentStatusIntents {
    fun create(context: Context, status: String, gateway: PaymentGatewayConfig?): Intent =
        Intent().setClassName(context, "app.TpayResultActivity")
            .putExtra("RESULT_EXTRA", status)
            .putExtra("TPAY_DATA_EXTRA", gateway)
}
