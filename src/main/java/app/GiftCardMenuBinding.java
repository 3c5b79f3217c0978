/*
 * Holds typed references to the views of the gift card menu layout, each looked up once by ID.
 * inflate builds the layout and passes it to bind, which finds each required child in turn and
 * fails fast when one is absent; getRoot returns the top RelativeLayout.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class GiftCardMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyStateLayoutBinding emptyState;

  @NonNull
  public final FrameLayout giveCardButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LoadingProgressView progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space negativeMargin;

  private GiftCardMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStateLayoutBinding emptyState, @NonNull FrameLayout giveCardButton,
      @NonNull NestedScrollView nestedScrollView, @NonNull LoadingProgressView progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Space negativeMargin) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.giveCardButton = giveCardButton;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.negativeMargin = negativeMargin;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same root, typed only as View, as the ViewBinding interface requires.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static GiftCardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind works on the layout's own root; attachment, when
    // requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_gift_card_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardMenuBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the first missing view
    // for the error message.
    int id;
    // Each lookup breaks out of this labeled block on the first missing view; reaching the return
    // means every required view was found.
    missingId: {
      id = R.id.emptyStateLayout;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The empty-state view is wrapped in its own EmptyStateLayoutBinding instead of being kept
      // as a plain view.
      EmptyStateLayoutBinding binding_emptyState = EmptyStateLayoutBinding.bind(emptyState);

      id = R.id.menuButtonGiveCard;
      FrameLayout giveCardButton = ViewBindings.findChildViewById(rootView, id);
      if (giveCardButton == null) {
        break missingId;
      }

      id = R.id.menuNestedSrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.menuProgressBar;
      LoadingProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.negative_margin;
      Space negativeMargin = ViewBindings.findChildViewById(rootView, id);
      if (negativeMargin == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new GiftCardMenuBinding((RelativeLayout) rootView, binding_emptyState, giveCardButton,
          nestedScrollView, progressBar, recyclerView, negativeMargin);
    }
    // getResourceName turns the numeric ID into a readable name, so the exception says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
