/*
 * Lets the user photograph the front and reverse of a card, upload each shot, and then leave. In
 * ADD mode it leaves by rebuilding the app's task at the card details; in EDIT mode it simply
 * finishes. The card id, mode and an optional communication arrive as intent extras from newIntent
 * and are read before super.onCreate. The photo buttons start a capture screen with request codes
 * 1 and 2. onActivityResult takes the bitmap held statically by PhotoCaptureActivity and passes it
 * to viewModel.upload, whose uploadResult LiveData redraws the matching side, while cardDetails
 * fills both images on load.
 */
package o

import pl.ixvenia.prd.R
import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.legacy.input.UserActionType
import pl.ixvenia.datasource.model.legacy.output.UserCommunication
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationCardImageType
import o.HomeTab as MainTab

open class VirtualizationSetCardPhotoActivity : BaseActivity(), MessageReceiver {
    /**
     * Assigned in onCreate before any observer or click handler that reads it is registered.
     */
    lateinit var viewModel: CardImageUploader

    /**
     * Only the SaveResult.SUCCESS key acts, by calling finishAndOpenCard; any other key is
     * ignored.
     */
    override fun onMessage(result: String) {
        when (result) {
            SaveResult.SUCCESS.key -> finishAndOpenCard()
        }
    }

    enum class SaveResult(override val key: String) : SelectionHolder.ResultKey { SUCCESS("Success") }
    private val saveSelector = SelectionHolder(resultKeys = SaveResult.values().toList())
    enum class UploadResult(override val key: String) : SelectionHolder.ResultKey { FAIL("Fail") }
    private val uploadSelector = SelectionHolder(resultKeys = UploadResult.values().toList())

    /**
     * Read by submit in EDIT mode and by back in any mode to decide whether
     * viewModel.showCardImage is called.
     */
    private var isUploadDone = false

    enum class Mode {
        ADD,
        EDIT
    }

    private var cardId: String? = null
    private var userCommunication: UserCommunication? = null
    private var mode: Mode = Mode.ADD

    override fun getLayoutId(): Int {
        return pl.ixvenia.prd.R.layout.activity_virtualization_set_card_photo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        cardId = intent.getStringExtra("CARD_ID")
        userCommunication = intent.getParcelableExtra<UserCommunication>("CREATE_CARD_USER_COMMUNICATION")
        // The MODE extra must be present, because a missing value makes this cast fail.
        mode = intent.getSerializableExtra("MODE") as Mode

        super.onCreate(savedInstanceState)

        findViewById<TextView>(R.id.title).setText(when (mode) {
            Mode.ADD -> pl.ixvenia.prd.R.string.virtualization_add_card_photo_header
            Mode.EDIT -> pl.ixvenia.prd.R.string.virtualization_set_card_photo_header
        })
        findViewById<Button>(R.id.submit_button).setText(when (mode) {
            Mode.ADD -> pl.ixvenia.prd.R.string.virtualization_add_card_photo_submit
            Mode.EDIT -> pl.ixvenia.prd.R.string.virtualization_set_card_photo_submit
        })
        VirtualCardAnalytics.trackSetCardPhotoScreen()

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CardImageUploader::class.java)

        // LOADING shows progress, and SUCCESS hides it and draws both sides from the loaded
        // details. ERROR shows the error with a retry that reloads the same cardId.
        viewModel.cardDetails.observe(this) {
            when (it?.status) {
                ResponseWrapper.Status.LOADING -> showProgress(true)
                ResponseWrapper.Status.SUCCESS -> {
                    showProgress(false)
                    Glide.with(this)
                        .load(it.data?.data?.cardFrontImage)
                        .transform(CardImageTransformation(this, 15))
                        .into(findViewById<ImageView>(R.id.front_image))
                    Glide.with(this)
                        .load(it.data?.data?.cardReverseImage)
                        .transform(CardImageTransformation(this, 15))
                        .into(findViewById<ImageView>(R.id.reverse_image))
                }
                ResponseWrapper.Status.ERROR -> {
                    showError(it.throwable) { viewModel.loadCardDetails(cardId) }
                }
                null -> {}
            }
        }

        // Each successful upload redraws only the side it was for, then decides whether
        // isUploadDone should be set.
        viewModel.uploadResult.observe(this) {
            when (it?.status) {
                ResponseWrapper.Status.LOADING -> showProgress(true)
                ResponseWrapper.Status.SUCCESS -> {
                    showProgress(false)
                    it.data?.let {
                        Glide.with(this)
                            .asBitmap()
                            .load(it.bitmap)
                            .transform(CardImageTransformation(this, 15))
                            .into(
                                if (it.cardPhotoType == VirtualizationCardImageType.Front)
                                    findViewById<ImageView>(R.id.front_image)
                                else
                                    findViewById<ImageView>(R.id.reverse_image)
                            )
                    }

                    // Because of the OR, the flag stays true once set. It is set by the first
                    // success for which showCommunicationIfPresent returns false.
                    isUploadDone = isUploadDone || !uploadSelector.showCommunicationIfPresent(this, it.data?.userCommunication)

                    // Drop the captured photo once it has been handled
                    PhotoCaptureActivity.setSelfieBitmap(null)
                }
                ResponseWrapper.Status.ERROR -> {
                    showProgress(false)
                    showMessage(getString(pl.ixvenia.prd.R.string.virtualization_add_card_photo_upload_error)) {}
                    // The held bitmap is cleared on failure as well, so a later capture is the
                    // only bitmap onActivityResult can read.
                    PhotoCaptureActivity.setSelfieBitmap(null)
                }
                null -> {}
            }
        }

        findViewById<ImageView>(R.id.front_photo_button).setOnClickListener { onFrontPhotoClick(this) }
        findViewById<ImageView>(R.id.reverse_photo_button).setOnClickListener { onReversePhotoClick(this) }
        findViewById<Button>(R.id.submit_button).setOnClickListener { onSubmitClick(this) }
        // Started only after both observers and the click handlers are in place.
        viewModel.loadCardDetails(cardId)
    }

    private fun onFrontPhotoClick(activity: VirtualizationSetCardPhotoActivity) {
        VirtualCardAnalytics.trackFrontPhotoClick()
        activity.startActivityForResult(
            PhotoCaptureActivity.createIntent(
                activity,
                activity.getString(pl.ixvenia.prd.R.string.virtualization_photo_title),
                activity.getString(pl.ixvenia.prd.R.string.virtualization_photo_front_message),
                "loylty-makeVCardImage",
                "loylty-takePicture",
                false
            ),
            1
        )
    }

    private fun onReversePhotoClick(activity: VirtualizationSetCardPhotoActivity) {
        VirtualCardAnalytics.trackReversePhotoClick()
        activity.startActivityForResult(
            PhotoCaptureActivity.createIntent(
                activity,
                activity.getString(pl.ixvenia.prd.R.string.virtualization_photo_title),
                activity.getString(pl.ixvenia.prd.R.string.virtualization_photo_reverse_message),
                "loylty-makeVCardImage",
                "loylty-takePicture",
                false
            ),
            2
        )
    }

    private fun onSubmitClick(activity: VirtualizationSetCardPhotoActivity) {
        CardPhotoTracking.trackSubmit()
        when (activity.mode) {
            Mode.ADD -> {
                // If a communication came in and showCommunication returns true, finishing is left
                // to onMessage with the SUCCESS key. If it returns false, or there is no
                // communication, the activity finishes and opens the card at once.
                activity.userCommunication?.let {
                    if (!saveSelector.showCommunication(activity, it)) {
                        finishAndOpenCard()
                    }
                } ?: finishAndOpenCard()
            }
            Mode.EDIT -> {
                if (isUploadDone) {
                    // Requires the CARD_ID extra, because the non-null assertion fails when cardId
                    // is null.
                    activity.viewModel.showCardImage(cardId!!)
                }
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Mirrors the EDIT submit path, but runs in every mode.
        if (isUploadDone) {
            viewModel.showCardImage(cardId!!)
        }
        super.onBackPressed()
    }

    private fun finishAndOpenCard() {
        UserActionCall(UserActionType.SetLoyaltyCard).create().send()
        showProgress(true)
        // Closes this task's activities first; the stack built below then replaces them.
        finishAffinity()

        // Builds a back stack of MainActivity, MainActivity on the DISCOVER tab and, when cardId
        // is non-null, the card details. Pressing back from the details walks down through those
        // entries.
        TaskStackBuilder.create(this)
            .addNextIntent(MainActivity.newIntent(this))
            .addNextIntent(MainActivity.newIntent(this, MainTab.DISCOVER))
            .apply { cardId?.let { addNextIntent(CardDetailsActivity.createIntent(this@VirtualizationSetCardPhotoActivity, it, null)) } }
            .startActivities()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK acts, so a cancelled capture does nothing, and no upload starts when no
        // bitmap is held.
        when (resultCode) {
            Activity.RESULT_OK -> PhotoCaptureActivity.getSelfieBitmap()?.run {
                viewModel.upload(this, if (requestCode == 1) VirtualizationCardImageType.Front else VirtualizationCardImageType.Reverse)
            }
        }
    }

    override fun getConfiguration(): ToolbarConfiguration {
        // Reads MODE from the intent again rather than from the field; the toolbar action is added
        // only in EDIT mode.
        val mode = intent.getSerializableExtra("MODE") as Mode
        return simpleConfiguration(
            when (mode) {
                Mode.ADD -> pl.ixvenia.prd.R.string.virtualization_add_card_photo_title
                Mode.EDIT -> pl.ixvenia.prd.R.string.virtualization_set_card_photo_title
            },
            if (mode == Mode.EDIT) ToolbarAction(this, null) else null)
    }

    companion object {
        fun newIntent(context: Context, cardId: String, userCommunication: UserCommunication?, mode: Mode): Intent {
            // These extra keys must match the ones onCreate reads.
            return Intent(context, VirtualizationSetCardPhotoActivity::class.java)
                .putExtra("CARD_ID", cardId)
                .putExtra("CREATE_CARD_USER_COMMUNICATION", userCommunication)
                .putExtra("MODE", mode)
        }
    }
}
