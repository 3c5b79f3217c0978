/*
 * Hosts a single summary fragment built from a token, which createIntent stores under the same
 * extra key that createFragment reads.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

class BrandsSummaryActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        val token = intent.extras?.getString("pl.ixvenia.feature.brand.favourites.screen.brands.summary.arg.TOKEN")
        // A missing or blank token finishes the activity. A bare Fragment is still returned
        // because createFragment must return one.
        if (token.isNullOrBlank()) {
            finish()
            return Fragment()
        }
        return app.BrandsSummaryFragment.Companion(null).newInstance(token!!)
    }

    companion object {

        fun createIntent(context: Context, token: String): Intent {
            return Intent(context, BrandsSummaryActivity::class.java)
                    .putExtra("pl.ixvenia.feature.brand.favourites.screen.brands.summary.arg.TOKEN", token)
        }
    }
}
