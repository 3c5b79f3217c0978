package o

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.main.activity_stamp_success.*

/**
 * The base of the loyalty success screens (a reward received, a receipt sent): shows the content
 * that the screen builds from its intent through the screen's binder; the action button and back
 * go on (onContinueClicked, proceed). The program and card come from the intent's extras.
 */
abstract class SuccessActivity : BaseActivity() {

    protected val programId: String? by lazy { intent.getStringExtra(EXTRA_PROGRAM_ID) }
    protected val cardId: String? by lazy { intent.getStringExtra(EXTRA_CARD_ID) }

    /** Whether the screen ends a receipt flow. */
    open fun isReceiptScreen(): Boolean = false

    abstract fun createBinder(): (value: SuccessContent) -> Unit

    /** Null when the intent carries nothing to show; the screen then stays empty. */
    abstract fun buildContent(): SuccessContent?

    abstract fun proceed()

    open fun onContinueClicked() {
        proceed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildContent()?.let { createBinder().invoke(it) }
        actionButton.setOnClickListener { onContinueClicked() }
    }

    override fun onBackPressed() {
        proceed()
    }

    /** A null text hides the view. */
    protected fun bindText(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    protected fun bindVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    protected fun loadImage(view: ImageView, url: String?) {
        ImageLoading.loadUrl(view, url, null)
    }

    private companion object {
        const val EXTRA_PROGRAM_ID = "EXTRA_PROGRAM_ID"
        const val EXTRA_CARD_ID = "EXTRA_CARD_ID"
    }
}
