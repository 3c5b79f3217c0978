/*
 * Opens the cashback complaint flow in a single container. A caller builds the launch intent with
 * a complaint type. On first creation the activity reads that type back and places a transactions
 * fragment in complaint mode, with its header and subtitle strings, into R.id.container. The
 * toolbar is titled from a string resource, and no analytics screen name is reported.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Nullable
import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem
import pl.ixvenia.feature.cashback.ui.screens.transaction.base.CashbackTransactionsBaseFragment
import pl.ixvenia.prd.R

open class CashbackComplaintActivity : BaseActivity() {

    companion object {

        @JvmStatic
        fun createIntent(context: Context, type: CashbackTransactionComplaintItem.ComplaintType): Intent {
            // The complaint type travels as a Serializable extra under "COMPLAINT_TYPE_EXTRA",
            // which onCreate reads back with the same key.
            val intent = Intent(context, CashbackComplaintActivity::class.java)
            intent.putExtra("COMPLAINT_TYPE_EXTRA", type)
            return intent
        }
    }

    override fun onCreate(@Nullable savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracked on every onCreate, including recreation after a configuration change, not only
        // on first launch.
        analytics.CashbackTracker.trackClaimView()

        // Runs only on first creation; after recreation the fragment restored into the
        // container is kept instead of being replaced by a fresh one built from the intent.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(
            R.id.container,
            CashbackTransactionsBaseFragment.newComplaintInstance(
                intent.getSerializableExtra(
                    "COMPLAINT_TYPE_EXTRA"
                ) as CashbackTransactionComplaintItem.ComplaintType?,
                getString(R.string.cshbck_complaintTransactionHeader),
                getString(R.string.cashback_select_show_transaction_subtitle)
            ), CashbackTransactionsBaseFragment::class.java.simpleName
        ).commit()
    }

    /**
     * The toolbar configuration is built from the cshbck_complaint string resource.
     */
    override fun getConfiguration(): ToolbarConfiguration = buildStringConfiguration(R.string.cshbck_complaint)

    override fun getAnalyticsScreenName(): String? = null

    override fun getLayoutId(): Int = R.layout.empty_fragment_activity
}
