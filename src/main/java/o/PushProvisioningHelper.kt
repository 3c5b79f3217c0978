/*
 * Adds a card to the device wallet through the Tap and Pay client. startProvisioning asks for the
 * active wallet id, then the stable hardware id, and reports both to onSuccess. If no wallet
 * exists, it launches wallet creation and retries once that activity result arrives.
 * setCardPayload pushes the card's tokenize request separately. The host activity must forward its
 * results to onActivityResult for either request code to be handled.
 */
package o

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailPayloadEntity

class PushProvisioningHelper(
    private val activity: FragmentActivity,
    private val onSuccess: (activeWalletId: String, stableHardwareId: String) -> Unit,
    private val onError: (errorMessage: String?) -> Unit,
) {

    companion object {
        private const val REQUEST_CODE_PUSH_TOKENIZE = 5

        private const val REQUEST_CODE_CREATE_WALLET = 6

        private const val EXTRAS_ISSUER_TOKEN_ID = "extra_issuer_token_id"
    }


    private val client = TapAndPayClient.getClient(activity)
    private var tokenProvider = 4

    fun startProvisioning() {
        client.activeWalletId.addOnCompleteListener {
            if (it.isSuccessful) {
                // A successful result with a null id is passed on as an empty string, as is a null
                // hardware id below.
                fetchStableHardwareId(it.result ?: "")
            } else {
                ErrorLogger.logError(it.exception, "startPushingProcessError")
                val exception = it.exception as? ApiException
                // No active wallet yet: create one, the result comes back in onActivityResult
                if (exception?.statusCode == 15002) {
                    createWallet()
                } else {
                    // Any other failure, including one that is not an ApiException, goes to
                    // onError with the exception's message, which may be null.
                    onError(it.exception?.localizedMessage)
                }
            }
        }
    }

    fun setCardPayload(payload: DebitCardDetailPayloadEntity) {
        // The provider is stored so later token calls use the same provider as this push.
        tokenProvider = payload.tokenProvider
        val pushTokenizeRequest = PushTokenizeRequest.Builder()
            .setOpaquePaymentCard(payload.opc)
            .setNetwork(payload.cardNetwork)
            .setTokenServiceProvider(payload.tokenProvider)
            .setDisplayName(payload.displayName)
            .setLastDigits(payload.lastDigits)
            .build()

        client.pushTokenize(activity, pushTokenizeRequest, REQUEST_CODE_PUSH_TOKENIZE)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes other than the two handled here are ignored, so the host can forward all
        // its results.
        when (requestCode) {
            REQUEST_CODE_CREATE_WALLET -> {
                if (resultCode == Activity.RESULT_OK) {
                    // After the user creates a wallet, the whole flow restarts, so the active
                    // wallet id is fetched again rather than assumed.
                    startProvisioning()
                } else {
                    onError(null)
                }
            }
            REQUEST_CODE_PUSH_TOKENIZE -> {
                // The wallet keeps the pushed token; only a cancelled or failed push is reported.
                if (resultCode != Activity.RESULT_OK || data == null) {
                    onError(null)
                }
            }
        }
    }

    private fun requestDelete(token: String) {
        client.requestDeleteToken(activity, token, tokenProvider, 0)
    }

    private fun fetchStableHardwareId(activeWalletId: String) {
        client.stableHardwareId.addOnCompleteListener {
            if (it.isSuccessful) {
                onSuccess(activeWalletId, it.result ?: "")
            } else {
                ErrorLogger.logError(it.exception, "getStableHardwareIdError")
                onError(it.exception?.localizedMessage)
            }
        }
    }

    private fun createWallet() {
        client.createWallet(activity, REQUEST_CODE_CREATE_WALLET)
    }
}
