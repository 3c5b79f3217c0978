/*
 * Drives the selfie step of an identity verification flow. The camera icon either starts a capture
 * activity for result with request code 1 or, when a selfie is already shown, clears it from the
 * shared image pipeline. A successful capture result stores the selfie bitmap in that pipeline.
 * The view is never updated straight from the capture: the fragment observes the pipeline state,
 * and each change redraws the photo area and sets hasPhoto. The next button reads hasPhoto to
 * either move to the result fragment or show a placeholder panel.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.ixvenia.prd.R;

public final class SelfieVerificationFragment extends IdVerificationFragment {
    public static final Companion companion = new Companion(null);
    /**
     * Mirrors whether the latest pipeline state had a selfie; it is written only in
     * onPhotoStateChanged and read by the next button.
     */
    private boolean hasPhoto;
    /**
     * Set in onCreateView; every access checks it and throws an uninitialized-property exception
     * if the view has not been created yet.
     */
    private GiftCardIdentitySelfieBinding binding;

    private static final void onIconClick(SelfieVerificationFragment fragment, View view) {
        GiftCardIdentitySelfieBinding idVerificationBinding2 = fragment.binding;
        if (idVerificationBinding2 == null) {
            // The call throws, so the null assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("");
            idVerificationBinding2 = null;
        }
        // No photo shown yet: take one, otherwise remove the current one
        if (idVerificationBinding2.cardSelfieImage.getVisibility() == 8) {
            app.GiftCardEvents.INSTANCE.selfieTakeOpen();
            fragment.launchSelfieCamera();
            return;
        }
        app.GiftCardEvents.INSTANCE.selfieDelete();
        // Clearing the bitmap in the pipeline rather than in the view lets the observer from
        // observePhoto hide the image and switch the icon back.
        fragment.imageTransformPipeline().clearThirdBitmap();
    }

    private static final void onTakeButtonClick(SelfieVerificationFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "");
        // hasPhoto reflects the last observed pipeline state, so the user can move on only once a
        // selfie has come through the observer.
        if (fragment.hasPhoto) {
            app.GiftCardEvents.INSTANCE.next();
            GiftCardDetailHost.DefaultImpls.replaceFragment(fragment.requireVerificationHost(), new IdVerificationResultFragment(), false, 2, null);
            return;
        }
        // Without a selfie, the button shows the empty-photo panel in place of the info layout
        // instead of navigating.
        fragment.showPlaceholder(true);
    }

    private static final void onDeleteButtonClick(SelfieVerificationFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "");
        // The panel's close button hides it again and restores the info layout.
        fragment.showPlaceholder(false);
    }

    public SelfieVerificationFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // The view returned by the superclass is discarded; this fragment inflates and returns its
        // own layout.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        GiftCardIdentitySelfieBinding inflate = GiftCardIdentitySelfieBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        // LiveData hands its current value to a new observer, so a selfie already in the pipeline
        // reappears when the view is recreated.
        observePhoto();
        setupClickListeners();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        Bitmap bitmap;
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK; a cancelled or failed capture leaves the pipeline untouched.
        if (i2 != -1) {
            return;
        }
        // The bitmap comes from PhotoCaptureActivity's static accessor, not from the result
        // intent, which this method does not read.
        bitmap = PhotoCaptureActivity.getSelfieBitmap();
        // Request code 1 is the selfie capture started in launchSelfieCamera
        if (bitmap != null && i == 1) {
            // Storing it in the pipeline triggers onPhotoStateChanged, which is what actually
            // displays it.
            imageTransformPipeline().setThirdBitmap(bitmap);
        }
    }

    private final void observePhoto() {
        // Bound to the view lifecycle owner, so the observer stops with the view and is registered
        // again on each onViewCreated.
        imageTransformPipeline().getState().observe(getViewLifecycleOwner(), photoState -> onPhotoStateChanged(this, photoState));
    }

    private static final void onPhotoStateChanged(SelfieVerificationFragment fragment, IdVerificationViewState photoState) {
        Intrinsics.checkNotNullParameter(fragment, "");
        // With a null selfie, showPhoto switches back to the empty face outline and the camera
        // icon.
        fragment.showPhoto(photoState.getSelfieImage(), photoState.getSelfieImage() != null);
        fragment.hasPhoto = photoState.getSelfieImage() != null;
    }

    private final void setupClickListeners() {
        GiftCardIdentitySelfieBinding idVerificationBinding = this.binding;
        GiftCardIdentitySelfieBinding idVerificationBinding2 = null;
        if (idVerificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            idVerificationBinding = null;
        }
        // One icon serves both to take and to delete; onIconClick picks the action from the selfie
        // image's visibility.
        idVerificationBinding.cardSelfieFaceCamera.setOnClickListener(view -> onIconClick(this, view));
        GiftCardIdentitySelfieBinding idVerificationBinding3 = this.binding;
        if (idVerificationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            idVerificationBinding3 = null;
        }
        idVerificationBinding3.giftCardVerificationNextStepButton.setOnClickListener(view -> onTakeButtonClick(this, view));
        GiftCardIdentitySelfieBinding idVerificationBinding4 = this.binding;
        if (idVerificationBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            idVerificationBinding2 = idVerificationBinding4;
        }
        idVerificationBinding2.giftCardVerificationSelfieEmptyPhotosClose.setOnClickListener(view -> onDeleteButtonClick(this, view));
    }

    private final void showPhoto(Bitmap bitmap, boolean z) {
        GiftCardIdentitySelfieBinding idVerificationBinding = this.binding;
        GiftCardIdentitySelfieBinding idVerificationBinding2 = null;
        if (idVerificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            idVerificationBinding = null;
        }
        View view = idVerificationBinding.cardSelfieFaceImage;
        Intrinsics.checkNotNullExpressionValue(view, "");
        // z2 is true when there is no photo: the face outline and hint are then visible (0) and
        // the selfie image is gone (8); with a photo it is the reverse.
        boolean z2 = !z;
        int i = 8;
        view.setVisibility(z2 ? 0 : 8);
        GiftCardIdentitySelfieBinding idVerificationBinding3 = this.binding;
        if (idVerificationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            idVerificationBinding3 = null;
        }
        // Once a photo is shown, the icon turns into the delete button, matching the visibility
        // check in onIconClick.
        idVerificationBinding3.cardSelfieFaceCamera.setImageResource(z ? R.drawable.ico_verify_trash : R.drawable.ico_verify_photo);
        GiftCardIdentitySelfieBinding idVerificationBinding4 = this.binding;
        if (idVerificationBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            idVerificationBinding4 = null;
        }
        View view2 = idVerificationBinding4.cardSelfieHint;
        Intrinsics.checkNotNullExpressionValue(view2, "");
        view2.setVisibility(z2 ? 0 : 8);
        GiftCardIdentitySelfieBinding idVerificationBinding5 = this.binding;
        if (idVerificationBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            idVerificationBinding5 = null;
        }
        View view3 = idVerificationBinding5.cardSelfieImage;
        Intrinsics.checkNotNullExpressionValue(view3, "");
        if (z) {
            i = 0;
        }
        view3.setVisibility(i);
        // Only a real bitmap is drawn, and showing one also hides the empty-photo panel that the
        // next button may have opened.
        if (bitmap != null) {
            GiftCardIdentitySelfieBinding idVerificationBinding6 = this.binding;
            if (idVerificationBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                idVerificationBinding2 = idVerificationBinding6;
            }
            idVerificationBinding2.cardSelfieImage.setImageBitmap(bitmap);
            showPlaceholder(false);
        }
    }

    private final void showPlaceholder(boolean z) {
        GiftCardIdentitySelfieBinding idVerificationBinding = this.binding;
        GiftCardIdentitySelfieBinding idVerificationBinding2 = null;
        if (idVerificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            idVerificationBinding = null;
        }
        View view = idVerificationBinding.giftCardVerificationSelfieEmptyPhotosLayout;
        Intrinsics.checkNotNullExpressionValue(view, "");
        // The placeholder panel and the info layout are mutually exclusive: true shows the panel
        // and hides the info layout, false does the reverse.
        int i = 8;
        view.setVisibility(z ? 0 : 8);
        GiftCardIdentitySelfieBinding idVerificationBinding3 = this.binding;
        if (idVerificationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            idVerificationBinding2 = idVerificationBinding3;
        }
        View view2 = idVerificationBinding2.giftCardVerificationInfoLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "");
        if (!z) {
            i = 0;
        }
        view2.setVisibility(i);
    }

    private final void launchSelfieCamera() {
        PhotoCaptureActivity.Companion factory = PhotoCaptureActivity.Companion;
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "");
        String headerString = getString(R.string.gift_card_verification_photo_title);
        Intrinsics.checkNotNullExpressionValue(headerString, "");
        String string = getString(R.string.gift_card_verification_selfie_header);
        Intrinsics.checkNotNullExpressionValue(string, "");
        // Request code 1 must match the check in onActivityResult, or the captured selfie is
        // ignored; the two gftcrd strings are event names passed to the capture activity.
        startActivityForResult(factory.createIntent(contextRequireContext, headerString, string, "gftcrd-selfieTakeOpen", "gftcrd-takeSelfieClick", true), 1);
    }

    /**
     * Has no members; it exists only as the static companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
