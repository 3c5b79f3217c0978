/*
 * Binds the fragment_gift_card_identity_ids layout, whose root is a NestedScrollView, to
 * twenty-one final view fields, grouped by their id prefixes into card-back, card-front,
 * empty-photos, info and next-step views. inflate creates the tree, attaches it only on request,
 * and passes the root to bind. bind resolves the views one by one in a fixed order and returns a
 * binding only when all twenty-one exist; the first absent id ends the search and is reported in a
 * NullPointerException. The private constructor means every instance comes from bind, so no field
 * is ever null.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class GiftCardIdentityIdsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The six cardBack fields and the six cardFront fields mirror each other one to one by type: two
   * image views, a LinearLayout, a text view, a CardImageView and a RelativeLayout.
   */
  @NonNull
  public final AppCompatImageView cardBackFaceCamera;

  @NonNull
  public final AppCompatImageView cardBackFaceImage;

  @NonNull
  public final LinearLayout cardBackFaceImageStripes;

  @NonNull
  public final AppCompatTextView cardBackHint;

  /**
   * Typed as the project's CardImageView, so bind hands back that subclass directly; a view of
   * another class under this id would fail at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CardImageView cardBackImage;

  @NonNull
  public final RelativeLayout cardBackLayout;

  @NonNull
  public final AppCompatImageView cardFrontFaceCamera;

  @NonNull
  public final AppCompatImageView cardFrontFaceImage;

  @NonNull
  public final LinearLayout cardFrontFaceImageStripes;

  @NonNull
  public final AppCompatTextView cardFrontHint;

  @NonNull
  public final CardImageView cardFrontImage;

  @NonNull
  public final RelativeLayout cardFrontLayout;

  @NonNull
  public final AppCompatImageView giftCardVerificationEmptyPhotosClose;

  @NonNull
  public final RelativeLayout giftCardVerificationEmptyPhotosLayout;

  /**
   * Declared as a plain View, so any view class under this id satisfies bind.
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

  /**
   * This view is declared as a text view, not a Button; its FrameLayout container is bound
   * separately in the field below.
   */
  @NonNull
  public final AppCompatTextView giftCardVerificationNextStepButton;

  @NonNull
  public final FrameLayout giftCardVerificationNextStepButtonLayout;

  /**
   * Receives every view already resolved by bind; the argument order must match the call at the
   * end of bind, and since several parameters share a type, swapping two of them would compile but
   * bind the wrong views.
   */
  private GiftCardIdentityIdsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView cardBackFaceCamera,
      @NonNull AppCompatImageView cardBackFaceImage,
      @NonNull LinearLayout cardBackFaceImageStripes, @NonNull AppCompatTextView cardBackHint,
      @NonNull CardImageView cardBackImage, @NonNull RelativeLayout cardBackLayout,
      @NonNull AppCompatImageView cardFrontFaceCamera,
      @NonNull AppCompatImageView cardFrontFaceImage,
      @NonNull LinearLayout cardFrontFaceImageStripes, @NonNull AppCompatTextView cardFrontHint,
      @NonNull CardImageView cardFrontImage, @NonNull RelativeLayout cardFrontLayout,
      @NonNull AppCompatImageView giftCardVerificationEmptyPhotosClose,
      @NonNull RelativeLayout giftCardVerificationEmptyPhotosLayout,
      @NonNull View giftCardVerificationEmptyPhotosShadow,
      @NonNull AppCompatImageView giftCardVerificationInfoIcon,
      @NonNull RelativeLayout giftCardVerificationInfoLayout,
      @NonNull AppCompatTextView giftCardVerificationInfoTextDescription,
      @NonNull AppCompatTextView giftCardVerificationInfoTextTitle,
      @NonNull AppCompatTextView giftCardVerificationNextStepButton,
      @NonNull FrameLayout giftCardVerificationNextStepButtonLayout) {
    // Plain assignments only; no view is checked or changed here, because bind has already done
    // all the validation.
    this.rootView = rootView;
    this.cardBackFaceCamera = cardBackFaceCamera;
    this.cardBackFaceImage = cardBackFaceImage;
    this.cardBackFaceImageStripes = cardBackFaceImageStripes;
    this.cardBackHint = cardBackHint;
    this.cardBackImage = cardBackImage;
    this.cardBackLayout = cardBackLayout;
    this.cardFrontFaceCamera = cardFrontFaceCamera;
    this.cardFrontFaceImage = cardFrontFaceImage;
    this.cardFrontFaceImageStripes = cardFrontFaceImageStripes;
    this.cardFrontHint = cardFrontHint;
    this.cardFrontImage = cardFrontImage;
    this.cardFrontLayout = cardFrontLayout;
    this.giftCardVerificationEmptyPhotosClose = giftCardVerificationEmptyPhotosClose;
    this.giftCardVerificationEmptyPhotosLayout = giftCardVerificationEmptyPhotosLayout;
    this.giftCardVerificationEmptyPhotosShadow = giftCardVerificationEmptyPhotosShadow;
    this.giftCardVerificationInfoIcon = giftCardVerificationInfoIcon;
    this.giftCardVerificationInfoLayout = giftCardVerificationInfoLayout;
    this.giftCardVerificationInfoTextDescription = giftCardVerificationInfoTextDescription;
    this.giftCardVerificationInfoTextTitle = giftCardVerificationInfoTextTitle;
    this.giftCardVerificationNextStepButton = giftCardVerificationNextStepButton;
    this.giftCardVerificationNextStepButtonLayout = giftCardVerificationNextStepButtonLayout;
  }

  /**
   * Returns the same NestedScrollView that bind received as rootView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardIdentityIdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent while still
    // using the parent for layout params; the optional attach happens on the next lines, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_gift_card_identity_ids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardIdentityIdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this labeled block early, skipping the constructor; control falls to
    // the code after it, where id still names the view that was not found.
    missingId: {
      // Lookups run in field order, so when several ids are absent the error names the earliest of
      // them, starting with cardBackFaceCamera.
      id = R.id.cardBackFaceCamera;
      AppCompatImageView cardBackFaceCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardBackFaceCamera == null) {
        break missingId;
      }

      id = R.id.cardBackFaceImage;
      AppCompatImageView cardBackFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBackFaceImage == null) {
        break missingId;
      }

      id = R.id.cardBackFaceImageStripes;
      LinearLayout cardBackFaceImageStripes = ViewBindings.findChildViewById(rootView, id);
      if (cardBackFaceImageStripes == null) {
        break missingId;
      }

      id = R.id.cardBackHint;
      AppCompatTextView cardBackHint = ViewBindings.findChildViewById(rootView, id);
      if (cardBackHint == null) {
        break missingId;
      }

      id = R.id.cardBackImage;
      CardImageView cardBackImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBackImage == null) {
        break missingId;
      }

      id = R.id.cardBackLayout;
      RelativeLayout cardBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardBackLayout == null) {
        break missingId;
      }

      // The front-side lookups repeat the back-side pattern with the cardFront ids; a layout that
      // has the back views but lacks the front ones fails here.
      id = R.id.cardFrontFaceCamera;
      AppCompatImageView cardFrontFaceCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardFrontFaceCamera == null) {
        break missingId;
      }

      id = R.id.cardFrontFaceImage;
      AppCompatImageView cardFrontFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (cardFrontFaceImage == null) {
        break missingId;
      }

      id = R.id.cardFrontFaceImageStripes;
      LinearLayout cardFrontFaceImageStripes = ViewBindings.findChildViewById(rootView, id);
      if (cardFrontFaceImageStripes == null) {
        break missingId;
      }

      id = R.id.cardFrontHint;
      AppCompatTextView cardFrontHint = ViewBindings.findChildViewById(rootView, id);
      if (cardFrontHint == null) {
        break missingId;
      }

      id = R.id.cardFrontImage;
      CardImageView cardFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (cardFrontImage == null) {
        break missingId;
      }

      id = R.id.cardFrontLayout;
      RelativeLayout cardFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardFrontLayout == null) {
        break missingId;
      }

      // Views outside the two card groups are required as well; bind has no optional lookups, so
      // hiding a view is fine but removing it from the layout is not.
      id = R.id.giftCardVerificationEmptyPhotosClose;
      AppCompatImageView giftCardVerificationEmptyPhotosClose = ViewBindings.findChildViewById(rootView, id);
      if (giftCardVerificationEmptyPhotosClose == null) {
        break missingId;
      }

      id = R.id.giftCardVerificationEmptyPhotosLayout;
      RelativeLayout giftCardVerificationEmptyPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCardVerificationEmptyPhotosLayout == null) {
        break missingId;
      }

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

      // Both the button and its FrameLayout wrapper must exist under their own ids; finding one
      // does not stand in for the other.
      id = R.id.giftCardVerificationNextStepButton;
      AppCompatTextView giftCardVerificationNextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (giftCardVerificationNextStepButton == null) {
        break missingId;
      }

      id = R.id.giftCardVerificationNextStepButtonLayout;
      FrameLayout giftCardVerificationNextStepButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCardVerificationNextStepButtonLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; this is the only place the
      // root's type is checked.
      return new GiftCardIdentityIdsBinding((NestedScrollView) rootView, cardBackFaceCamera,
          cardBackFaceImage, cardBackFaceImageStripes, cardBackHint, cardBackImage, cardBackLayout,
          cardFrontFaceCamera, cardFrontFaceImage, cardFrontFaceImageStripes, cardFrontHint,
          cardFrontImage, cardFrontLayout, giftCardVerificationEmptyPhotosClose,
          giftCardVerificationEmptyPhotosLayout, giftCardVerificationEmptyPhotosShadow,
          giftCardVerificationInfoIcon, giftCardVerificationInfoLayout,
          giftCardVerificationInfoTextDescription, giftCardVerificationInfoTextTitle,
          giftCardVerificationNextStepButton, giftCardVerificationNextStepButtonLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
