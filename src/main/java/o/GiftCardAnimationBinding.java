/*
 * Gives the gift card animation screen direct references to its close button, slide pager and
 * sound checkbox. inflate creates fragment_gift_card_animation and hands the root to bind. bind
 * checks the three children in order and throws a NullPointerException naming the first one that
 * is absent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import pl.ixvenia.prd.R;

public final class GiftCardAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ViewPager slidesViewPager;

  @NonNull
  public final AppCompatCheckBox soundSwitch;

  private GiftCardAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull ViewPager slidesViewPager,
      @NonNull AppCompatCheckBox soundSwitch) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.slidesViewPager = slidesViewPager;
    this.soundSwitch = soundSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching happens explicitly
    // afterwards, and only when requested.
    View root = inflater.inflate(R.layout.fragment_gift_card_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardAnimationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by its resource name.
    int id;
    missingId: {
      // The close button is looked up by the id close, not by a name matching its field. The error
      // message therefore shows close.
      id = R.id.close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.slidesViewPager;
      ViewPager slidesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (slidesViewPager == null) {
        break missingId;
      }

      id = R.id.soundSwitch;
      // A null result from findChildViewById is what sends control past the return to the throw
      // below.
      AppCompatCheckBox soundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      // Unlike the confirm bindings, this one casts the root to ConstraintLayout only after every
      // child is found. A missing child is therefore reported before a wrong root type would be.
      return new GiftCardAnimationBinding((ConstraintLayout) rootView, closeButton,
          slidesViewPager, soundSwitch);
    }
    // getResourceName gives "package:type/entry", for example "pl.ixvenia.prd:id/close" when the
    // close button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
