package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import pl.ixvenia.datasource.model.core.UserFunctionalityCode
import pl.ixvenia.prd.R

/**
 * Tells what a functionality (its UserFunctionalityCode: adding the card to the wallet in app/DebitCardDetailsFragment.kt,
 * the card's details in o/GiftCardDetailFragment.java) does before it starts: continuing answers RESULT_FIRST_USER
 * (start at once), closing cancels.
 */
class FunctionalityInfoActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_FUNCTIONALITY_CODE = "functionality_code"

        fun createIntent(context: Context, functionalityCode: String) =
            Intent(context, FunctionalityInfoActivity::class.java).putExtra(EXTRA_FUNCTIONALITY_CODE, functionalityCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cardDetails = intent.getStringExtra(EXTRA_FUNCTIONALITY_CODE) == UserFunctionalityCode.CardDetails.name
        AlertDialog.Builder(this)
            .setTitle(if (cardDetails) R.string.functionality_card_details else R.string.gift_card_debit_add_to_wallet)
            .setMessage(if (cardDetails) R.string.functionality_card_details_info else R.string.gift_card_debit_wallet_info)
            .setPositiveButton(if (cardDetails) R.string.next else R.string.gift_card_debit_add_to_wallet) { _, _ ->
                setResult(RESULT_FIRST_USER)
            }
            .setOnDismissListener { finish() }
            .show()
    }
}
