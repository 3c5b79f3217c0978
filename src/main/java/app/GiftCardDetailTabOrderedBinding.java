/*
 * Binds the views of the ordered gift-card detail tab layout to typed, non-null fields. inflate
 * inflates the layout and passes it to bind. bind looks up seven required children by id, in a
 * fixed order. The first one that is absent stops binding with a NullPointerException naming that
 * id's resource. Only when all are found does bind build the binding, with the root stored twice.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class GiftCardDetailTabOrderedBinding implements ViewBinding {
  /**
   * Root view handed to bind; getRoot and getRootLayout return it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout giftAmountLayout;

  @NonNull
  public final AppCompatTextView giftAmountTitle;

  @NonNull
  public final AppCompatTextView giftAmountValue;

  /**
   * Same object as rootView; bind casts the given view once for this field and once for rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView ownerPhoneEdit;

  @NonNull
  public final RelativeLayout ownerPhoneLayout;

  @NonNull
  public final AppCompatTextView ownerPhoneTitle;

  @NonNull
  public final AppCompatTextView ownerPhoneValue;

  private GiftCardDetailTabOrderedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout giftAmountLayout, @NonNull AppCompatTextView giftAmountTitle,
      @NonNull AppCompatTextView giftAmountValue, @NonNull RelativeLayout root,
      @NonNull AppCompatTextView ownerPhoneEdit, @NonNull RelativeLayout ownerPhoneLayout,
      @NonNull AppCompatTextView ownerPhoneTitle, @NonNull AppCompatTextView ownerPhoneValue) {
    this.rootView = rootView;
    this.giftAmountLayout = giftAmountLayout;
    this.giftAmountTitle = giftAmountTitle;
    this.giftAmountValue = giftAmountValue;
    this.root = root;
    this.ownerPhoneEdit = ownerPhoneEdit;
    this.ownerPhoneLayout = ownerPhoneLayout;
    this.ownerPhoneTitle = ownerPhoneTitle;
    this.ownerPhoneValue = ownerPhoneValue;
  }

  /**
   * Meets the ViewBinding contract by returning the root typed as RelativeLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static GiftCardDetailTabOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. Adding happens below
    // when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_gift_card_detail_tab_ordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardDetailTabOrderedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break leaves this block, skipping the return, and reaches the exception code with id set
    // to the lookup that failed.
    missingId: {
      id = R.id.giftCardDetailGiftAmountLayout;
      // findChildViewById returns null when no child of the root has this id, which ends binding
      // here.
      RelativeLayout giftAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountLayout == null) {
        break missingId;
      }

      id = R.id.giftCardDetailGiftAmountTitle;
      AppCompatTextView giftAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountTitle == null) {
        break missingId;
      }

      id = R.id.giftCardDetailGiftAmountValue;
      AppCompatTextView giftAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountValue == null) {
        break missingId;
      }

      // This cast runs after the three gift-amount lookups. If one of those views is missing, the
      // missing-view error comes first; only a root that is not a RelativeLayout and has all three
      // views fails here with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.giftCardDetailGiftOwnerPhoneEdit;
      AppCompatTextView ownerPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (ownerPhoneEdit == null) {
        break missingId;
      }

      id = R.id.giftCardDetailGiftOwnerPhoneLayout;
      RelativeLayout ownerPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerPhoneLayout == null) {
        break missingId;
      }

      id = R.id.giftCardDetailGiftOwnerPhoneTitle;
      AppCompatTextView ownerPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerPhoneTitle == null) {
        break missingId;
      }

      id = R.id.giftCardDetailGiftOwnerPhoneValue;
      AppCompatTextView ownerPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (ownerPhoneValue == null) {
        break missingId;
      }

      // Reached only after all seven lookups found their views. The second cast repeats the one
      // above for the private root field.
      return new GiftCardDetailTabOrderedBinding((RelativeLayout) rootView, giftAmountLayout,
          giftAmountTitle, giftAmountValue, root, ownerPhoneEdit, ownerPhoneLayout, ownerPhoneTitle,
          ownerPhoneValue);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
