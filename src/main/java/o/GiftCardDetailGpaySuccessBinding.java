/*
 * Wraps one inflated fragment_gift_card_detail_gpay_success layout, whose root is a
 * ConstraintLayout, and exposes four of its children as final fields. inflate builds the tree,
 * optionally attaches it, and hands the root to bind. bind looks up each required child by id and
 * either returns a complete binding or throws, so an instance never holds a missing view. The
 * private constructor leaves bind as the only way to create one.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class GiftCardDetailGpaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout giftCardDetailGPaySuccessBtn;

  @NonNull
  public final AppCompatTextView giftCardDetailGPaySuccessDescription;

  @NonNull
  public final Guideline giftCardDetailGPaySuccessGuideline;

  @NonNull
  public final AppCompatTextView giftCardDetailGPaySuccessTitle;

  private GiftCardDetailGpaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout giftCardDetailGPaySuccessBtn,
      @NonNull AppCompatTextView giftCardDetailGPaySuccessDescription,
      @NonNull Guideline giftCardDetailGPaySuccessGuideline,
      @NonNull AppCompatTextView giftCardDetailGPaySuccessTitle) {
    this.rootView = rootView;
    this.giftCardDetailGPaySuccessBtn = giftCardDetailGPaySuccessBtn;
    this.giftCardDetailGPaySuccessDescription = giftCardDetailGPaySuccessDescription;
    this.giftCardDetailGPaySuccessGuideline = giftCardDetailGPaySuccessGuideline;
    this.giftCardDetailGPaySuccessTitle = giftCardDetailGPaySuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardDetailGpaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, but returns
    // the layout's own root rather than the parent, which bind needs; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_gift_card_detail_gpay_success, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this addView call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardDetailGpaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding that
    // lookup's id; if several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.giftCardDetailGPaySuccessBtn;
      LinearLayout giftCardDetailGPaySuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailGPaySuccessBtn == null) {
        break missingId;
      }

      id = R.id.giftCardDetailGPaySuccessDescription;
      AppCompatTextView giftCardDetailGPaySuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailGPaySuccessDescription == null) {
        break missingId;
      }

      id = R.id.giftCardDetailGPaySuccessGuideline;
      Guideline giftCardDetailGPaySuccessGuideline = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailGPaySuccessGuideline == null) {
        break missingId;
      }

      id = R.id.giftCardDetailGPaySuccessTitle;
      AppCompatTextView giftCardDetailGPaySuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailGPaySuccessTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new GiftCardDetailGpaySuccessBinding((ConstraintLayout) rootView,
          giftCardDetailGPaySuccessBtn, giftCardDetailGPaySuccessDescription,
          giftCardDetailGPaySuccessGuideline, giftCardDetailGPaySuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
