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
    private var canSubmit: Boolean = false
    private lateinit var binding: GiftCardIdentityIdsBinding

    companion object

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = GiftCardIdentityIdsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupClickListeners()
    }

    private final fun observeViewModel() {
        getViewModel().photos().observe(
            getViewLifecycleOwner(),
            { photos:  State ->
                showFrontPhoto(photos.frontPhoto(), photos.frontPhoto() != null)
                showBackPhoto(photos.backPhoto(), photos.backPhoto() != null)
                // Recomputed on every emission, so submit is allowed only while both sides hold a
                // photo. Clearing either side disables it again.
                this.canSubmit = (photos.frontPhoto() != null) && (photos.backPhoto() != null)
            }
        )
    }

    private final fun setupClickListeners() {
        binding.frontIcon.setOnClickListener {
            // The photo view is GONE exactly when no front photo is set (see showFrontPhoto), so
            // this icon opens the camera while empty and deletes the photo once filled.
            val isFirstPhoto: Boolean = (binding.frontPhotoView.getVisibility() == View.GONE)
            if (isFirstPhoto) {
                Analytics.trackCameraOpen(null, "front")
                launchCamera(1, R.string.gift_card_verification_front_photo_header)
            } else {
                Analytics.Companion.trackPhotoRemoved(null, "front")
                getViewModel().clearFrontPhoto()
            }
        }
        binding.backIcon.setOnClickListener {
            val isFirstPhoto: Boolean = (binding.backPhotoView.getVisibility() == View.GONE)
            if (isFirstPhoto) {
                Analytics.trackCameraOpen(null, "back")
                launchCamera(2, R.string.gift_card_verification_front_back_header)
            } else {
                Analytics.Companion.trackPhotoRemoved(null, "back")
                getViewModel().clearBackPhoto()
            }
        }
        binding.submitButton.setOnClickListener {
            if (this.canSubmit) {
                VerificationTracker.trackSubmit()
                ScreenNavigator.navigate(navigationHost(), SubmitScreen())
            } else {
                // Submitting with a side missing shows the retake hint instead of navigating.
                setRetakeVisible(true)
            }
        }
        binding.retakeButton.setOnClickListener { setRetakeVisible(false) }
    }

    private final fun showFrontPhoto(photo: Bitmap?, hasPhoto: Boolean) {
        // 8 is View.GONE and 0 is View.VISIBLE. The photo view takes the opposite state from the
        // placeholder, hint and overlay.
        binding.frontPlaceholder.setVisibility(if (hasPhoto) 8 else 0)
        binding.frontHint.setVisibility(if (hasPhoto) 8 else 0)
        binding.frontIcon.setImageResource(if (hasPhoto) R.drawable.ico_verify_trash else R.drawable.ico_verify_photo)
        binding.frontOverlay.setVisibility(if (hasPhoto) 8 else 0)
        binding.frontPhotoView.setVisibility(if (hasPhoto) 0 else 8)
        if (photo != null) {
            binding.frontPhotoView.setImageBitmap(photo)
            // A newly shown photo clears any retake hint left by a failed submit.
            setRetakeVisible(false)
        }
    }

    private final fun showBackPhoto(photo: Bitmap?, hasPhoto: Boolean) {
        binding.backPlaceholder.setVisibility(if (hasPhoto) 8 else 0)
        binding.backLabel.setVisibility(if (hasPhoto) 8 else 0)
        binding.backIcon.setImageResource(if (hasPhoto) R.drawable.ico_verify_trash else R.drawable.ico_verify_photo)
        binding.backOverlay.setVisibility(if (hasPhoto) 8 else 0)
        binding.backPhotoView.setVisibility(if (hasPhoto) 0 else 8)
        if (photo != null) {
            binding.backPhotoView.setImageBitmap(photo)
            setRetakeVisible(false)
        }
    }

    private final fun setRetakeVisible(visibility: Boolean) {
        binding.retakeHint.setVisibility(if (visibility) 0 else 8)
        binding.addHint.setVisibility(if (visibility) 8 else 0)
    }

    /**
     * side doubles as the request code: 1 is front and 2 is back. onActivityResult relies on the
     * same numbers.
     */
    private final fun launchCamera(side: Int, @StringRes titleRes: Int) {
        val context: Context = requireContext()
        val title: String = this.getString(R.string.gift_card_verification_photo_title)
        val header: String = this.getString(titleRes)
        this.startActivityForResult(
            CameraLauncher.create(context, title, header, "gftcrd-idPhotoTakeOpen", "gftcrd-takeIdPicture"),
            side
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK. A cancelled or failed capture leaves both photos unchanged,
        // and so does a null bitmap.
        if (resultCode == -1) {
            val bitmap: Bitmap? = CameraLauncher.takeBitmap()
            if (bitmap != null) {
                // Request codes other than 1 and 2 are ignored.
                when (requestCode) {
                    1 -> getViewModel().setFrontPhoto(bitmap)
                    2 -> getViewModel().setBackPhoto(bitmap)
                }
            }
        }
    }
}
