/*
 * Wraps an already inflated cashback banner view, giving typed access to its background, info
 * icon, label chip, three text views and offer button. Only bind creates instances. It looks up
 * the seven children of the given root by id in a fixed order and returns a binding holding them
 * with the root. If a lookup fails, bind stops there and throws a NullPointerException naming that
 * id, so later children are not looked up and only the first missing view is reported.
 * getRootLayout and getRoot hand back the same root.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import pl.ixvenia.prd.R;

public final class CashbackBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final Chip labelView;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final OfferButtonView offerButton;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView additionalText;

  private CashbackBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout background, @NonNull AppCompatImageView infoIcon,
      @NonNull Chip labelView, @NonNull TextView mainText, @NonNull OfferButtonView offerButton,
      @NonNull TextView secondText, @NonNull TextView additionalText) {
    this.rootView = rootView;
    this.background = background;
    this.infoIcon = infoIcon;
    this.labelView = labelView;
    this.mainText = mainText;
    this.offerButton = offerButton;
    this.secondText = secondText;
    this.additionalText = additionalText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackBannerBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      // For example, with both the background and the offer button absent, only the background id
      // appears in the message.
      id = R.id.cashbackBannerBackground;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cashbackBannerInfoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.cashbackBannerLabelView;
      Chip labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.cashbackBannerMainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.cashbackBannerOfferButton;
      OfferButtonView offerButton = ViewBindings.findChildViewById(rootView, id);
      if (offerButton == null) {
        break missingId;
      }

      id = R.id.cashbackBannerSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Unlike the others, this id uses the cashbackInfo prefix, so a layout must define it under
      // exactly that name.
      id = R.id.cashbackInfoAdditionalText;
      TextView additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the unchecked cast throws ClassCastException
      // otherwise.
      return new CashbackBannerBinding((ConstraintLayout) rootView, background, infoIcon, labelView,
          mainText, offerButton, secondText, additionalText);
    }
    // Reaching this point means a lookup broke out of the block with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
