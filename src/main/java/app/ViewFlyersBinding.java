/*
 * Binds the view_flyers layout to typed fields for its error view, RecyclerView and shimmer
 * container. inflate adds the layout into the given parent and then binds from that parent, so the
 * parent becomes the binding's root. bind looks up the three children by id in a fixed order and
 * returns a binding only when all three are found. Otherwise it throws a NullPointerException that
 * names the first missing view.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import o.ErrorView;

import pl.ixvenia.prd.R;

public final class ViewFlyersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerViewContainer shimmerViewContainer;

  private ViewFlyersBinding(@NonNull View rootView, @NonNull ErrorView errorView,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerViewContainer shimmerViewContainer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlyersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached to parent and its views are looked up through parent, so a null
    // parent is rejected first with a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_flyers, parent);
    return ViewFlyersBinding.bind(parent);
  }

  @NonNull
  public static ViewFlyersBinding bind(@NonNull View rootView) {
    // When a lookup fails, id names the view that was not found.
    int id;
    // Lookups stop at the first miss. If both recyclerView and shimmerViewContainer are absent,
    // only R.id.recyclerView is reported.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerViewContainer shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new ViewFlyersBinding(rootView, errorView, recyclerView, shimmerViewContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
