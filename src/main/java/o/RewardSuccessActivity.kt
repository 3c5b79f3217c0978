/*
 * A success screen for a received reward, using the same layout and the same binding code as the
 * receipt screen. newIntent packs the program id, card id, reward output and an is-receipt flag.
 * onCreate copies that flag into isReceiptFlag, then starts an endless scale pulse on the image.
 * Closing first asks for confirmation in a dialog. Confirming records a ReceivedPrize user action
 * and opens card details with clear-top, while declining only dismisses the dialog and stays here.
 * The pulse is cancelled in onDestroy.
 */
package o

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AlertDialog
import kotlinx.android.synthetic.main.activity_stamp_success.*
import pl.ixvenia.datasource.model.legacy.input.UserActionType
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyRewardReceiveOutput
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity
import pl.ixvenia.prd.R

class RewardSuccessActivity : ProgramCardActivity() {

    companion object {
        private const val EXTRA_PROGRAM_ID = "EXTRA_PROGRAM_ID"
        private const val EXTRA_CARD_ID = "EXTRA_CARD_ID"
        private const val EXTRA_REWARD_OUTPUT = "EXTRA_REWARD_OUTPUT"
        private const val EXTRA_IS_RECEIPT = "EXTRA_IS_RECEIPT"

        /**
         * Exposes newIntent to Java callers as a static method; unlike the receipt screen, both
         * ids may be null here.
         */
        @JvmStatic
        fun newIntent(context: Context, programId: String?, cardId: String?,
                      rewardOutput: LoyaltyRewardReceiveOutput?, isReceipt: Boolean): Intent {
            val intent = Intent(context, RewardSuccessActivity::class.java)
            intent.fillExtras(
                    EXTRA_PROGRAM_ID to programId,
                    EXTRA_CARD_ID to cardId,
                    EXTRA_REWARD_OUTPUT to rewardOutput,
                    EXTRA_IS_RECEIPT to isReceipt
            )
            return intent
        }
    }

    /**
     * Null when the extra is missing, and then getInitialAction returns null.
     */
    private val reward by lazy { intent.getParcelableExtra<LoyaltyRewardReceiveOutput>(EXTRA_REWARD_OUTPUT) }
    /**
     * Defaults to false when the extra is absent. It enables the close button and is forwarded
     * unchanged to the card-details screen.
     */
    private val isReceiptExtra by lazy { intent.getBooleanExtra(EXTRA_IS_RECEIPT, false) }
    /**
     * Backs isCloseEnabled; false until onCreate copies the extra in.
     */
    private var isReceiptFlag = false
    /**
     * One set per activity, started in onCreate and cancelled in onDestroy.
     */
    private val animatorSet = AnimatorSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, which asks isCloseEnabled while setting up the close button.
        isReceiptFlag = isReceiptExtra
        super.onCreate(savedInstanceState)
        startPulse(itemImage)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_stamp_success
    }

    override fun isCloseEnabled() = isReceiptFlag

    override fun getActionProvider(): MotionKeyPosition<flagsToString, Unit> {
        return MotionKeyPosition { state ->
            val it = state as SuccessContent
            bindText(itemTitle, it.title)
            bindVisibility(itemImage, it.hasImage)
            bindText(itemDescription, it.desc)
            bindText(itemDate, it.date)
            bindText(itemPoints, it.points)
            bindText(itemInfo, it.extraInfo)
            bindText(action_button, it.buttonText)
            // Relies on the single ImageParams that getInitialAction builds, since first() throws
            // on an empty list.
            loadImage(itemRewardImage, it.imageTransforms.first().url)
            Unit
        }
    }

    override fun getEventName(): String {
        return "stampRewardSuccess"
    }

    override fun getInitialAction(): SuccessContent? {
        // The Elvis return leaves getInitialAction with null when there is no reward.
        return with(reward?: return null) {
            // hasImage is true here, unlike on the receipt screen.
            SuccessContent(
                    title = getString(R.string.congratulation),
                    desc = getString(R.string.reward_success_description),
                    points = null,
                    date = date,
                    extraInfo = null,
                    hasImage = true,
                    buttonText = getString(R.string.ok),
                    imageTransforms = listOf(ImageParams(rewardImage))
            )
        }
    }

    override fun onExtraCommand() {
        // The extra command opens the same confirmation dialog as closing.
        onCloseRequested()
    }

    override fun onCloseRequested() {
        // Closing does not leave at once: the positive button confirms, and the negative one only
        // dismisses the dialog.
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.reward_success_dialog_desc))
                .setPositiveButton(getString(R.string.reward_success_dialog_yes)) { dialog: DialogInterface, _: Int ->
                    onRewardConfirmed(dialog)
                }
                .setNegativeButton(getString(R.string.reward_success_dialog_back)) { dialog: DialogInterface, which: Int ->
                    onRewardDismissed(dialog)
                }
                .create()
                .show()
    }

    private fun onRewardConfirmed(dialog: DialogInterface) {
        // The action is tracked before navigating away.
        UserAction.Tracker().track(UserAction(UserActionType.ReceivedPrize).build())
        openCardDetails()
        finish()
    }

    private fun onRewardDismissed(dialog: DialogInterface) {
        dialog.dismiss()
    }

    private fun openCardDetails() {
        val intent = StampCardDetailsActivity.createIntent(this, programId, cardId, isReceiptExtra)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    private fun startPulse(img: View) {
        // X and Y run together with the same timing, so the image scales evenly: 0.6 to 1.4 in
        // 1000 ms, then back in another 1000 ms, one pulse every 2000 ms.
        animatorSet.playTogether(scaleXAnimator(img), scaleYAnimator(img))
        animatorSet.start()
    }

    override fun onDestroy() {
        // With infinite repeats the set never ends by itself, so it is cancelled here before the
        // activity goes.
        animatorSet.cancel()
        super.onDestroy()
    }

    private fun scaleXAnimator(img: View): ObjectAnimator {
        val scaleX = ObjectAnimator()
        scaleX.interpolator = AccelerateDecelerateInterpolator()
        scaleX.target = img
        scaleX.setProperty(View.SCALE_X)
        scaleX.duration = 1000
        scaleX.setFloatValues(0.6f, 1.4f)
        // INFINITE with REVERSE grows the image and then shrinks it again, without end.
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleX.repeatMode = ObjectAnimator.REVERSE

        return scaleX
    }

    private fun scaleYAnimator(img: View): ObjectAnimator {
        // Mirrors scaleXAnimator on the Y axis.
        val scaleY = ObjectAnimator()
        scaleY.interpolator = AccelerateDecelerateInterpolator()
        scaleY.target = img
        scaleY.setProperty(View.SCALE_Y)
        scaleY.duration = 1000
        scaleY.setFloatValues(0.6f, 1.4f)
        scaleY.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatMode = ObjectAnimator.REVERSE

        return scaleY
    }
}
