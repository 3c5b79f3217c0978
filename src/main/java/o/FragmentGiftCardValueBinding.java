/*
 * Holds typed references to the views of the gift card value layout. inflate builds the layout,
 * optionally attaches it, and hands its root to bind. bind looks up each required child by id in a
 * fixed order and wraps them all, or throws a NullPointerException naming the first one that is
 * absent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class FragmentGiftCardValueBinding implements ViewBinding {

  /**
   * The inflated root, cast to ConstraintLayout in bind and exposed by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView chooseThemeOrAnimShortcut;
  @NonNull
  public final Button createCardBtn;
  @NonNull
  public final Button faqBtn;
  @NonNull
  public final TextView moneyAmountLabel;
  @NonNull
  public final MoneyAmountsView moneyAmountsView;
  @NonNull
  public final TextView uploadPhotoOrVideoShortcut;
  @NonNull
  public final TextView wishesLabel;

  private FragmentGiftCardValueBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView chooseThemeOrAnimShortcut,
      @NonNull Button createCardBtn,
      @NonNull Button faqBtn,
      @NonNull TextView moneyAmountLabel,
      @NonNull MoneyAmountsView moneyAmountsView,
      @NonNull TextView uploadPhotoOrVideoShortcut,
      @NonNull TextView wishesLabel
  ) {
    this.rootView = rootView;
    this.chooseThemeOrAnimShortcut = chooseThemeOrAnimShortcut;
    this.createCardBtn = createCardBtn;
    this.faqBtn = faqBtn;
    this.moneyAmountLabel = moneyAmountLabel;
    this.moneyAmountsView = moneyAmountsView;
    this.uploadPhotoOrVideoShortcut = uploadPhotoOrVideoShortcut;
    this.wishesLabel = wishesLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardValueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself rather than the parent, which is what
    // bind needs; the parent still supplies layout parameters. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_gift_card_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardValueBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, and success returns from inside it, so
    // the code after the block runs only when a view is missing.
    missingId:
    {
      // id is set before every lookup, so after a break it holds the id of the missing view.
      id = R.id.chooseThemeOrAnimShortcut;
      TextView chooseThemeOrAnimShortcut = ViewBindings.findChildViewById(rootView, id);
      if (chooseThemeOrAnimShortcut == null) {
        break missingId;
      }
      id = R.id.createCardBtn;
      Button createCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (createCardBtn == null) {
        break missingId;
      }

      id = R.id.faqBtn;
      Button faqBtn = ViewBindings.findChildViewById(rootView, id);
      if (faqBtn == null) {
        break missingId;
      }

      id = R.id.moneyAmountLabel;
      TextView moneyAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmountLabel == null) {
        break missingId;
      }

      id = R.id.moneyAmountsView;
      MoneyAmountsView moneyAmountsView = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmountsView == null) {
        break missingId;
      }

      id = R.id.uploadPhotoOrVideoShortcut;
      TextView uploadPhotoOrVideoShortcut = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoOrVideoShortcut == null) {
        break missingId;
      }

      id = R.id.wishesLabel;
      TextView wishesLabel = ViewBindings.findChildViewById(rootView, id);
      if (wishesLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentGiftCardValueBinding((ConstraintLayout) rootView, chooseThemeOrAnimShortcut,
          createCardBtn, faqBtn, moneyAmountLabel, moneyAmountsView, uploadPhotoOrVideoShortcut,
          wishesLabel);
    }
    // Turns the numeric id into its resource name, so the message reads like "Missing required
    // view with ID: package:id/faqBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
