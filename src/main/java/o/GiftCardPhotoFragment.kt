/*
 * Runs a two-sided card photo step: the user captures a front and a back photo, can delete either
 * one, and may go on only when both exist. Tapping a side's camera button either opens
 * PhotoCaptureActivity with request code 1 or 2, or clears that side's bitmap, depending on
 * whether that side's image view is shown. A captured bitmap comes back through onActivityResult
 * into the object from imageTransformPipeline(). Its observed state then redraws both sides and
 * recomputes canSubmit. The next button moves on to SelfieVerificationFragment when canSubmit
 * holds; otherwise it shows the retake prompt.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import pl.ixvenia.prd.R

class GiftCardPhotoFragment : IdVerificationFragment() {
    /**
     * Written only by the state observer; it stays false until a state with both images arrives.
     */
    private var canSubmit: Boolean = false
    private lateinit var binding: GiftCardIdentityIdsBinding

    companion object {}

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Must run before onViewCreated, because the observer and the click listeners all use
        // binding.
        binding = GiftCardIdentityIdsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupClickListeners()
    }

    private final fun observeViewModel() {
        imageTransformPipeline().getState().observe(
            getViewLifecycleOwner(),
            { photos: IdVerificationViewState ->
                showFrontPhoto(photos.cardFrontImage, photos.cardFrontImage != null)
                showBackPhoto(photos.cardBackImage, photos.cardBackImage != null)
                // For example, a front photo with no back photo gives false, so tapping next shows
                // the retake prompt instead of navigating.
                this.canSubmit = (photos.cardFrontImage != null) && (photos.cardBackImage != null)
            }
        )
    }

    private final fun setupClickListeners() {
        binding.cardFrontFaceCamera.setOnClickListener {
            // The visibility of the photo view stands in for "this side has a photo": GONE means
            // empty, so the tap opens the camera; otherwise the tap deletes the photo.
            val isFirstPhoto: Boolean = (binding.cardFrontImage.getVisibility() == View.GONE)
            if (isFirstPhoto) {
                app.GiftCardEvents.INSTANCE.idPhotoTakeOpen(null, "front")
                launchCamera(1, R.string.gift_card_verification_front_photo_header)
            } else {
                app.GiftCardEvents.INSTANCE.idPhotoDelete(null, "front")
                // The view is not changed here; the new state reaches the observer, which hides
                // the image and restores the camera icon.
                imageTransformPipeline().clearFirstBitmap()
            }
        }
        binding.cardBackFaceCamera.setOnClickListener {
            val isFirstPhoto: Boolean = (binding.cardBackImage.getVisibility() == View.GONE)
            if (isFirstPhoto) {
                app.GiftCardEvents.INSTANCE.idPhotoTakeOpen(null, "back")
                launchCamera(2, R.string.gift_card_verification_front_back_header)
            } else {
                app.GiftCardEvents.INSTANCE.idPhotoDelete(null, "back")
                imageTransformPipeline().clearSecondBitmap()
            }
        }
        binding.giftCardVerificationNextStepButton.setOnClickListener {
            if (this.canSubmit) {
                app.GiftCardEvents.INSTANCE.next()
                requireVerificationHost().replaceFragment(SelfieVerificationFragment(), true)
            } else {
                // Swaps the info layout for the empty-photos layout until a photo arrives or the
                // close button is tapped.
                setRetakeVisible(true)
            }
        }
        binding.giftCardVerificationEmptyPhotosClose.setOnClickListener { setRetakeVisible(false) }
    }

    private final fun showFrontPhoto(photo: Bitmap?, hasPhoto: Boolean) {
        // The values 8 and 0 are View.GONE and View.VISIBLE, so the placeholder, hint and stripes
        // show only while there is no photo, and the captured image shows only when there is one.
        binding.cardFrontFaceImage.setVisibility(if (hasPhoto) 8 else 0)
        binding.cardFrontHint.setVisibility(if (hasPhoto) 8 else 0)
        // The same button shows a trash icon once a photo exists, which matches the delete branch
        // in its click listener.
        binding.cardFrontFaceCamera.setImageResource(if (hasPhoto) R.drawable.ico_verify_trash else R.drawable.ico_verify_photo)
        binding.cardFrontFaceImageStripes.setVisibility(if (hasPhoto) 8 else 0)
        binding.cardFrontImage.setVisibility(if (hasPhoto) 0 else 8)
        if (photo != null) {
            binding.cardFrontImage.setImageBitmap(photo)
            setRetakeVisible(false)
        }
    }

    private final fun showBackPhoto(photo: Bitmap?, hasPhoto: Boolean) {
        binding.cardBackFaceImage.setVisibility(if (hasPhoto) 8 else 0)
        binding.cardBackHint.setVisibility(if (hasPhoto) 8 else 0)
        binding.cardBackFaceCamera.setImageResource(if (hasPhoto) R.drawable.ico_verify_trash else R.drawable.ico_verify_photo)
        binding.cardBackFaceImageStripes.setVisibility(if (hasPhoto) 8 else 0)
        binding.cardBackImage.setVisibility(if (hasPhoto) 0 else 8)
        if (photo != null) {
            binding.cardBackImage.setImageBitmap(photo)
            setRetakeVisible(false)
        }
    }

    private final fun setRetakeVisible(visibility: Boolean) {
        // The two layouts always take opposite visibilities, so exactly one of them is on screen.
        binding.giftCardVerificationEmptyPhotosLayout.setVisibility(if (visibility) 0 else 8)
        binding.giftCardVerificationInfoLayout.setVisibility(if (visibility) 8 else 0)
    }

    private final fun launchCamera(side: Int, @StringRes titleRes: Int) {
        val context: Context = requireContext()
        val title: String = this.getString(R.string.gift_card_verification_photo_title)
        val header: String = this.getString(titleRes)
        // The side value is used as the request code, which onActivityResult maps back to the
        // first or second bitmap.
        this.startActivityForResult(
            PhotoCaptureActivity.createIntent(context, title, header, "gftcrd-idPhotoTakeOpen", "gftcrd-takeIdPicture", false),
            side
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The value -1 is Activity.RESULT_OK, so a cancelled capture leaves both bitmaps
        // unchanged; the image is read through PhotoCaptureActivity.getSelfieBitmap(), not from
        // data.
        if (resultCode == -1) {
            val bitmap: Bitmap? = PhotoCaptureActivity.getSelfieBitmap()
            if (bitmap != null) {
                when (requestCode) {
                    1 -> imageTransformPipeline().setFirstBitmap(bitmap)
                    2 -> imageTransformPipeline().setSecondBitmap(bitmap)
                }
            }
        }
    }
}
