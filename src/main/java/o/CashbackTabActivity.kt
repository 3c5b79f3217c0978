/*
 * Hosts the cashback tab fragment on its own and passes the start section from the launch intent
 * as the fragment's argument.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class CashbackTabActivity : SingleFragmentActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        showFragment()
    }

    override fun createFragment(): Fragment = createTabFragment()

    fun createTabFragment(): CashbackTabFragment {
        // A missing "START_SECTION" extra falls back to 0, the same default that createIntent
        // uses.
        val section = intent.getIntExtra("START_SECTION", 0)
        return CashbackTabFragment.newInstance(section)
    }

    companion object IntentFactory {

        fun createIntent(context: Context, i: Int = 0): Intent {
            val intent = Intent(context, CashbackTabActivity::class.java)
            intent.putExtra("START_SECTION", i)
            return intent
        }
    }
}
