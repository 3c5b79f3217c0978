/*
 * Binds the gift card wishes layout, a ConstraintLayout root holding a RecyclerView, to typed
 * fields. inflate creates the view tree and hands it to bind, which looks up the required child
 * and either returns the binding or throws with the missing view's resource name.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGiftCardWishesBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final RecyclerView wishesRecyclerView;

  private FragmentGiftCardWishesBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull RecyclerView wishesRecyclerView) {
    this.rootView = rootView;
    this.wishesRecyclerView = wishesRecyclerView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardWishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root only when asked; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(pl.ixvenia.prd.R.layout.fragment_gift_card_wishes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardWishesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one shared error path that reports the
    // id tried last.
    missingId: {
      id = pl.ixvenia.prd.R.id.wishesRecyclerView;
      RecyclerView wishesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wishesRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentGiftCardWishesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          wishesRecyclerView);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
