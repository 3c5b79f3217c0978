package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import pl.ixvenia.prd.R

/**
 * Tells what a functionality (its UserFunctionalityCode, as adding the card to the wallet) does before it starts
 * (app/DebitCardDetailsFragment.kt): continuing answers RESULT_FIRST_USER (start at once), closing cancels.
 */
class FunctionalityInfoActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_FUNCTIONALITY_CODE = "functionality_code"

        fun createIntent(context: Context, functionalityCode: String) =
            Intent(context, FunctionalityInfoActivity::class.java).putExtra(EXTRA_FUNCTIONALITY_CODE, functionalityCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertDialog.Builder(this)
            .setTitle(R.string.gift_card_debit_add_to_wallet)
            .setMessage(R.string.gift_card_debit_wallet_info)
            .setPositiveButton(R.string.gift_card_debit_add_to_wallet) { _, _ -> setResult(RESULT_FIRST_USER) }
            .setOnDismissListener { finish() }
            .show()
    }
}
