/*
 * Exposes the views of the gift card identity selfie layout, rooted at a NestedScrollView, as
 * typed final fields. inflate builds the layout detached, adds it to the parent only when asked,
 * and calls bind. bind can also be used on a root that was inflated elsewhere. bind checks fifteen
 * descendants by ID, one at a time, and throws a NullPointerException naming the first one that is
 * missing. The selfieScrollView field is not looked up; it is the root itself. Once constructed,
 * the binding only hands out the references it was given and keeps no other state.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.ProgressIndicator;

import pl.ixvenia.prd.R;

public final class GiftCardIdentitySelfieBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView cardSelfieFaceCamera;

  @NonNull
  public final AppCompatImageView cardSelfieFaceImage;

  @NonNull
  public final AppCompatTextView cardSelfieHint;

  /**
   * SelfieImageView is filled by the generic lookup in bind. A view with this ID but of another
   * type fails with a ClassCastException at that assignment rather than with the missing-ID error.
   */
  @NonNull
  public final SelfieImageView cardSelfieImage;

  @NonNull
  public final RelativeLayout cardSelfieLayout;

  /**
   * This is not a separate child. bind assigns it the cast root, so it is the same object that
   * getRootView returns.
   */
  @NonNull
  public final NestedScrollView selfieScrollView;

  /**
   * Declared as a plain View, so any view type carrying this ID satisfies bind.
   */
  @NonNull
  public final View giftCardVerificationEmptyPhotosShadow;

  @NonNull
  public final AppCompatImageView giftCardVerificationInfoIcon;

  @NonNull
  public final RelativeLayout giftCardVerificationInfoLayout;

  @NonNull
  public final AppCompatTextView giftCardVerificationInfoTextDescription;

  @NonNull
  public final AppCompatTextView giftCardVerificationInfoTextTitle;

  @NonNull
  public final AppCompatTextView giftCardVerificationNextStepButton;

  @NonNull
  public final ProgressIndicator giftCardVerificationProgress;

  @NonNull
  public final AppCompatImageView giftCardVerificationSelfieEmptyPhotosClose;

  @NonNull
  public final RelativeLayout giftCardVerificationSelfieEmptyPhotosLayout;

  @NonNull
  public final FrameLayout giftCardVerificationSelfieNextStepButtonLayout;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found. The
   * constructor only stores the references.
   */
  private GiftCardIdentitySelfieBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView cardSelfieFaceCamera, @NonNull AppCompatImageView cardSelfieFaceImage,
      @NonNull AppCompatTextView cardSelfieHint, @NonNull SelfieImageView cardSelfieImage,
      @NonNull RelativeLayout cardSelfieLayout, @NonNull NestedScrollView selfieScrollView,
      @NonNull View giftCardVerificationEmptyPhotosShadow,
      @NonNull AppCompatImageView giftCardVerificationInfoIcon,
      @NonNull RelativeLayout giftCardVerificationInfoLayout,
      @NonNull AppCompatTextView giftCardVerificationInfoTextDescription,
      @NonNull AppCompatTextView giftCardVerificationInfoTextTitle,
      @NonNull AppCompatTextView giftCardVerificationNextStepButton,
      @NonNull ProgressIndicator giftCardVerificationProgress,
      @NonNull AppCompatImageView giftCardVerificationSelfieEmptyPhotosClose,
      @NonNull RelativeLayout giftCardVerificationSelfieEmptyPhotosLayout,
      @NonNull FrameLayout giftCardVerificationSelfieNextStepButtonLayout) {
    this.rootView = rootView;
    this.cardSelfieFaceCamera = cardSelfieFaceCamera;
    this.cardSelfieFaceImage = cardSelfieFaceImage;
    this.cardSelfieHint = cardSelfieHint;
    this.cardSelfieImage = cardSelfieImage;
    this.cardSelfieLayout = cardSelfieLayout;
    this.selfieScrollView = selfieScrollView;
    this.giftCardVerificationEmptyPhotosShadow = giftCardVerificationEmptyPhotosShadow;
    this.giftCardVerificationInfoIcon = giftCardVerificationInfoIcon;
    this.giftCardVerificationInfoLayout = giftCardVerificationInfoLayout;
    this.giftCardVerificationInfoTextDescription = giftCardVerificationInfoTextDescription;
    this.giftCardVerificationInfoTextTitle = giftCardVerificationInfoTextTitle;
    this.giftCardVerificationNextStepButton = giftCardVerificationNextStepButton;
    this.giftCardVerificationProgress = giftCardVerificationProgress;
    this.giftCardVerificationSelfieEmptyPhotosClose = giftCardVerificationSelfieEmptyPhotosClose;
    this.giftCardVerificationSelfieEmptyPhotosLayout = giftCardVerificationSelfieEmptyPhotosLayout;
    this.giftCardVerificationSelfieNextStepButtonLayout = giftCardVerificationSelfieNextStepButtonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Returns the root with its concrete NestedScrollView type. getRoot satisfies the ViewBinding
   * interface with the same object typed as View.
   */
  @NonNull
  public NestedScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static GiftCardIdentitySelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false returns the layout root rather than the parent, and
    // bind needs that root. The parent still supplies layout params. When attachToParent is true
    // the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gift_card_identity_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a NestedScrollView and must contain all fifteen IDs.
   * Neither condition is checked before the lookups start.
   */
  @NonNull
  public static GiftCardIdentitySelfieBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen lookups share this block, so a single exit handles every failure. Because id is
    // reassigned right before each search, the error names exactly the view that was absent. For
    // example, with cardSelfieHint missing, the two face image lookups pass, the hint lookup
    // returns null, and the message carries cardSelfieHint's resource name.
    missingId: {
      id = R.id.cardSelfieFaceCamera;
      AppCompatImageView cardSelfieFaceCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardSelfieFaceCamera == null) {
        break missingId;
      }

      id = R.id.cardSelfieFaceImage;
      AppCompatImageView cardSelfieFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (cardSelfieFaceImage == null) {
        break missingId;
      }

      id = R.id.cardSelfieHint;
      AppCompatTextView cardSelfieHint = ViewBindings.findChildViewById(rootView, id);
      if (cardSelfieHint == null) {
        break missingId;
      }

      id = R.id.cardSelfieImage;
      SelfieImageView cardSelfieImage = ViewBindings.findChildViewById(rootView, id);
      if (cardSelfieImage == null) {
        break missingId;
      }

      id = R.id.cardSelfieLayout;
      RelativeLayout cardSelfieLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSelfieLayout == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a NestedScrollView throws a
      // ClassCastException only after the first five children were found; a missing earlier child
      // is reported first.
      NestedScrollView selfieScrollView = (NestedScrollView) rootView;

      id = R.id.giftCardVerificationEmptyPhotosShadow;
      View giftCardVerificationEmptyPhotosShadow = ViewBindings.findChildViewById(rootView, id);
      if (giftCardVerificationEmptyPhotosShadow == null) {
        break missingId;
      }

      id = R.id.giftCardVerificationInfoIcon;
      AppCompatImageView giftCardVerificationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftCardVerificationInfoIcon == null) {
        break missingId;
      }

      id = R.id.giftCardVerificationInfoLayout;
      RelativeLayout giftCardVerificationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCardVerificationInfoLayout == null) {
        break missingId;
      }

      id = R.id.giftCardVerificationInfoTextDescription;
      AppCompatTextView giftCardVerificationInfoTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (giftCardVerificationInfoTextDescription == null) {
        break missingId;
      }

      id = R.id.giftCardVerificationInfoTextTitle;
      AppCompatTextView giftCardVerificationInfoTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftCardVerificationInfoTextTitle == null) {
        break missingId;
      }

      id = R.id.giftCardVerificationNextStepButton;
      AppCompatTextView giftCardVerificationNextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (giftCardVerificationNextStepButton == null) {
        break missingId;
      }

      id = R.id.giftCardVerificationProgress;
      ProgressIndicator giftCardVerificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (giftCardVerificationProgress == null) {
        break missingId;
      }

      id = R.id.giftCardVerificationSelfieEmptyPhotosClose;
      AppCompatImageView giftCardVerificationSelfieEmptyPhotosClose = ViewBindings.findChildViewById(rootView, id);
      if (giftCardVerificationSelfieEmptyPhotosClose == null) {
        break missingId;
      }

      id = R.id.giftCardVerificationSelfieEmptyPhotosLayout;
      RelativeLayout giftCardVerificationSelfieEmptyPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCardVerificationSelfieEmptyPhotosLayout == null) {
        break missingId;
      }

      id = R.id.giftCardVerificationSelfieNextStepButtonLayout;
      FrameLayout giftCardVerificationSelfieNextStepButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCardVerificationSelfieNextStepButtonLayout == null) {
        break missingId;
      }

      // Every argument is non-null here, because each null result left the block earlier.
      return new GiftCardIdentitySelfieBinding((NestedScrollView) rootView, cardSelfieFaceCamera,
          cardSelfieFaceImage, cardSelfieHint, cardSelfieImage, cardSelfieLayout,
          selfieScrollView, giftCardVerificationEmptyPhotosShadow,
          giftCardVerificationInfoIcon, giftCardVerificationInfoLayout,
          giftCardVerificationInfoTextDescription, giftCardVerificationInfoTextTitle,
          giftCardVerificationNextStepButton, giftCardVerificationProgress,
          giftCardVerificationSelfieEmptyPhotosClose, giftCardVerificationSelfieEmptyPhotosLayout,
          giftCardVerificationSelfieNextStepButtonLayout);
    }
    // Reached only through a break. getResourceName renders the ID as package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
