package app

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import pl.ixvenia.prd.R

/**
 * Asks for the phone's screen lock (its confirm-credential screen) before the card's data show
 * (app/DebitCardDetailsFragment.kt); answers RESULT_OK once confirmed, and at once on a phone without a secure lock.
 */
class AuthenticationActivity : AppCompatActivity() {

    companion object {
        private const val REQUEST_CODE_CONFIRM = 1

        fun createIntent(context: Context) = Intent(context, AuthenticationActivity::class.java)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val confirm = getSystemService(KeyguardManager::class.java)
            ?.createConfirmDeviceCredentialIntent(null, getString(R.string.gift_card_debit_authenticate))
        if (confirm == null) {
            setResult(RESULT_OK)
            finish()
        } else {
            startActivityForResult(confirm, REQUEST_CODE_CONFIRM)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode)
        finish()
    }
}
