/*
 * Wraps the views of the gift card preview layout so callers reach them through typed fields
 * instead of repeated lookups. Callers get an instance from inflate, which builds the layout and
 * hands its root to bind, or call bind directly on an existing root view. bind resolves five
 * required child views in a fixed order and fails on the first one that is absent, so no instance
 * has an empty field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class GiftCardPreviewBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView cardInfo;

  @NonNull
  public final TextView cardValue;

  @NonNull
  public final GiftCardPreviewView giftCardPreviewView;

  @NonNull
  public final androidx.constraintlayout.widget.Group valueGroup;

  private GiftCardPreviewBinding(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
      @NonNull TextView cardInfo, @NonNull TextView cardValue,
      @NonNull GiftCardPreviewView giftCardPreviewView,
      @NonNull androidx.constraintlayout.widget.Group valueGroup) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardInfo = cardInfo;
    this.cardValue = cardValue;
    this.giftCardPreviewView = giftCardPreviewView;
    this.valueGroup = valueGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so root is the layout's own top view and not the
    // parent; attaching happens in the next step, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_gift_card_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardPreviewBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the view that failed; for example, if cardInfo is absent the search stops there and the
    // message names cardInfo, not the later views.
    missingId: {
      id = R.id.actionBtn;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      TextView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.cardValue;
      TextView cardValue = ViewBindings.findChildViewById(rootView, id);
      if (cardValue == null) {
        break missingId;
      }

      id = R.id.giftCardPreviewView;
      GiftCardPreviewView giftCardPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardPreviewView == null) {
        break missingId;
      }

      id = R.id.valueGroup;
      androidx.constraintlayout.widget.Group valueGroup = ViewBindings.findChildViewById(rootView, id);
      if (valueGroup == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new GiftCardPreviewBinding((RelativeLayout) rootView, actionButton, cardInfo,
          cardValue, giftCardPreviewView, valueGroup);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
