/*
 * Hosts the Tpay payment result screen. createIntent passes the result text and payment data as
 * extras, and createFragment reads them back under the same keys to build TpayResultFragment. Back
 * presses and the fragment's close button both end in close(), which finishes the activity.
 */
package app

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import o.PaymentGatewayConfig as TpayData
import o.SingleFragmentActivity

class TpayResultActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        val resultString = intent.extras?.getString("RESULT_EXTRA")
        // The payment data extra is required here; createIntent adds it only when non-null.
        val data: TpayData = intent.getParcelableExtra("TPAY_DATA_EXTRA")!!
        return TpayResultFragment.newInstance(resultString, data)
    }

    fun close() = finish()

    override fun onBackPressed() = close()

    companion object {
        fun createIntent(context: Context, resultString: String?, data: TpayData?) =
            Intent(context, TpayResultActivity::class.java)
                .apply {
                    // Null values are left out of the intent, so the reader sees a missing extra
                    // and not a null.
                    if (resultString != null) {
                        putExtra("RESULT_EXTRA", resultString)
                    }
                    if (data != null) {
                        putExtra("TPAY_DATA_EXTRA", data)
                    }
                }
    }
}
