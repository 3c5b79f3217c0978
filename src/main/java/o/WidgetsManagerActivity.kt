/*
 * Hosts one WidgetsManagerFragment for the WidgetTab.Type carried in the launching intent;
 * createIntent stores the type as an extra, createFragment reads it back, and the fragment's
 * callback closes the activity.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import pl.ixvenia.datasource.model.core.WidgetTab

class WidgetsManagerActivity : SingleFragmentActivity(), WidgetsManagerFragment.Callback {
    override fun createFragment(): Fragment {
        // Expects the extra written by createIntent; if it is missing, the non-null cast throws.
        val widgetTabType: WidgetTab.Type = intent.getSerializableExtra(TAB_TYPE) as WidgetTab.Type

        return WidgetsManagerFragment.newInstance(widgetTabType)
    }

    override fun onWidgetsFinished() {
        finish()
    }

    companion object {

        private const val TAB_TYPE = "TAB_TYPE"

        fun createIntent(context: Context, tabType: WidgetTab.Type): Intent {
            val intent = Intent(context, WidgetsManagerActivity::class.java).apply {
                putExtra(TAB_TYPE, tabType)
            }
            return intent
        }
    }
}
