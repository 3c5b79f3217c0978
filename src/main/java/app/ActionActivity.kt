package app

import android.content.Context
import android.content.Intent

/**
 * The screen that the receipt list's action row opens: what the receipt campaign is about.
 */
class ActionActivity : o.BaseActivity() {

    override fun getLayoutId(): Int = pl.ixvenia.prd.R.layout.activity_receipt_action

    override fun getConfiguration(): o.ToolbarConfiguration =
        buildStringConfiguration(pl.ixvenia.prd.R.string.receipt_list_action)

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, ActionActivity::class.java)
    }
}
