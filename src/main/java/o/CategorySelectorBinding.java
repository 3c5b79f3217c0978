/*
 * Binds the views of the category_selector layout to one immutable holder. inflate builds the
 * layout and passes its root to bind, which looks up the four required children by id and wraps
 * them together with the root. Callers then reach the RecyclerView, the divider and the two
 * gradient views through the public fields, and the root through getRoot.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class CategorySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesRV;

  @NonNull
  public final View divider;

  @NonNull
  public final View leftGradient;

  @NonNull
  public final View rightGradient;

  private CategorySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesRV, @NonNull View divider, @NonNull View leftGradient,
      @NonNull View rightGradient) {
    this.rootView = rootView;
    this.categoriesRV = categoriesRV;
    this.divider = divider;
    this.leftGradient = leftGradient;
    this.rightGradient = rightGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the inflated
    // layout itself, which bind needs; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.category_selector, parent, false);
    if (attachToParent) {
      // A true attach flag needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySelectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break id still holds the first child that
      // was not found; the children are checked in the order their fields are declared.
      id = R.id.categoriesRV;
      RecyclerView categoriesRV = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRV == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leftGradient;
      View leftGradient = ViewBindings.findChildViewById(rootView, id);
      if (leftGradient == null) {
        break missingId;
      }

      id = R.id.rightGradient;
      View rightGradient = ViewBindings.findChildViewById(rootView, id);
      if (rightGradient == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException even after all four children were found.
      return new CategorySelectorBinding((ConstraintLayout) rootView, categoriesRV, divider,
          leftGradient, rightGradient);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
