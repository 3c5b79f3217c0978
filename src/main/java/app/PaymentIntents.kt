package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import o.FragmentContainerActivity
import o.PaymentGatewayConfig

/**
 * After the gateway's success page: the screen that waits for the payment to be confirmed,
 * o.TpayWaitingFragment in FragmentContainerActivity, with the payment in TPAY_DATA_EXTRA.
 */
object PaymentIntents {
    fun create(context: Context, gateway: PaymentGatewayConfig?): Intent =
        FragmentContainerActivity.Companion.newIntent(context, o.TpayWaitingFragment::class.java,
            Bundle().apply { putParcelable("TPAY_DATA_EXTRA", gateway) })
}
