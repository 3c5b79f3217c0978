/*
 * A success screen shown after a receipt has been accepted. newIntent packs the program id, card
 * id and receipt output as extras. getInitialAction turns the receipt into a SuccessContent, and
 * the action provider binds that content onto the layout's views. Closing, or the extra command,
 * opens the card details screen and finishes this one.
 */
package o

import android.content.Context
import android.content.Intent
import kotlinx.android.synthetic.main.activity_stamp_success.*
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyReceiptOutput
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity
import pl.ixvenia.prd.R

class ReceiptSuccessActivity : ProgramCardActivity() {

    companion object {
        private const val EXTRA_PROGRAM_ID = "EXTRA_PROGRAM_ID"
        private const val EXTRA_CARD_ID = "EXTRA_CARD_ID"
        private const val EXTRA_RECEIPT_OUTPUT = "EXTRA_RECEIPT_OUTPUT"

        fun newIntent(context: Context, programId: String, cardId: String,
                      receiptOutput: LoyaltyReceiptOutput?): Intent {
            val intent = Intent(context, ReceiptSuccessActivity::class.java)
            intent.fillExtras(
                    EXTRA_PROGRAM_ID to programId,
                    EXTRA_CARD_ID to cardId,
                    EXTRA_RECEIPT_OUTPUT to receiptOutput
            )
            return intent
        }
    }

    /**
     * Read lazily on first use. It is null when the intent carries no receipt, and then
     * getInitialAction returns null.
     */
    private val receipt by lazy { intent.getParcelableExtra<LoyaltyReceiptOutput>(EXTRA_RECEIPT_OUTPUT) }
    /**
     * Nothing in this class sets this, so isCloseEnabled reports false here.
     */
    private var isReceiptFlag = false

    override fun getLayoutRes(): Int {
        return R.layout.activity_stamp_success
    }

    override fun isCloseEnabled() = isReceiptFlag

    override fun getActionProvider(): MotionKeyPosition<flagsToString, Unit> {
        // The state is cast unchecked, so anything other than a SuccessContent throws
        // ClassCastException.
        return MotionKeyPosition { state ->
            val it = state as SuccessContent
            bindText(itemTitle, it.title)
            bindVisibility(itemImage, it.hasImage)
            bindText(itemDescription, it.desc)
            bindText(itemDate, it.date)
            bindText(itemPoints, it.points)
            bindText(itemInfo, it.extraInfo)
            bindText(action_button, it.buttonText)
            // first() throws on an empty list, and getInitialAction always supplies exactly one
            // ImageParams.
            loadImage(itemRewardImage, it.imageTransforms.first().url)
            Unit
        }
    }

    override fun getEventName(): String {
        return "stampReceiptSuccess"
    }

    override fun getInitialAction(): SuccessContent? {
        // When the receipt extra is missing, the Elvis return makes getInitialAction return null
        // before any string is resolved.
        return with(receipt?: return null) {
            // Inside with, date and rewardImage are read from the receipt while getString resolves
            // on the activity; points and extraInfo stay null and hasImage is false.
            SuccessContent(
                    title = getString(R.string.receipt_success_title),
                    desc = getString(R.string.loylty_receiptsOnlineScanRcpt_SuccessScrn),
                    points = null,
                    date = date,
                    extraInfo = null,
                    hasImage = false,
                    buttonText = getString(R.string.ok),
                    imageTransforms = listOf(ImageParams(rewardImage))
            )
        }
    }

    override fun onExtraCommand() {
        // Routes the extra command through the same path as closing.
        onCloseRequested()
    }

    override fun onCloseRequested() {
        openCardWithExtras()
        finish()
    }

    private fun openCardWithExtras() {
        // The last argument is always true here, whereas RewardSuccessActivity forwards its extra.
        val intent = StampCardDetailsActivity.createIntent(this, programId, cardId, true)
        // Assigning flags replaces any flags createIntent set; with clear-top, the activities
        // above an existing card details activity in the task are cleared.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }
}
