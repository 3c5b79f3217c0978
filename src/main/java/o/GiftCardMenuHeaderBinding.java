/*
 * A view binding for the gift card menu header layout. inflate builds the layout, and bind finds
 * its single text view and returns a holder for the RelativeLayout root and that view.
 */
package o;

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

public final class GiftCardMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView giftCardMenuHeader;

  private GiftCardMenuHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView giftCardMenuHeader) {
    this.rootView = rootView;
    this.giftCardMenuHeader = giftCardMenuHeader;
  }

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
  public static GiftCardMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and only added afterwards when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_gift_card_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block leads to the missing-view exception; on success the
    // method returns from inside the block.
    missingId: {
      id = R.id.giftCardMenuHeader;
      AppCompatTextView giftCardMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (giftCardMenuHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new GiftCardMenuHeaderBinding((RelativeLayout) rootView, giftCardMenuHeader);
    }
    // The exception message names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
