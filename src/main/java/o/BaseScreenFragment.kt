package o

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import pl.ixvenia.prd.R

/**
 * A screen fragment with the shorthands its screens use: a titled toolbar, the loading indicator, and a message
 * dialog whose button goes on (retries or confirms).
 */
abstract class BaseScreenFragment : BaseFragment() {

    protected fun toolbarFor(@StringRes titleId: Int): ToolbarConfiguration =
        common.BaseFragment.`simpleToolbarConfiguration$default`(this, titleId, null, 2, null)

    protected fun showLoading() = LoadingView.DefaultImpls.showLoading(this, false, 1, null)

    protected fun hideLoading() = LoadingView.DefaultImpls.hideLoading(this, false, 1, null)

    protected fun showDialog(message: String?, onButton: () -> Unit) {
        hideLoading()
        AlertDialog.Builder(requireContext())
            .setMessage(message ?: getString(R.string.gift_card_phone_verification_error_generic))
            .setPositiveButton(R.string.ok) { _, _ -> onButton() }
            .show()
    }
}
