/*
 * Turns the brands screen layout into typed view references. inflate builds the view tree from the
 * activity_brands layout and passes its root to bind. bind looks up the category filter, search
 * view and recycler view among the root's children and stores them with the root. A layout lacking
 * any of these views fails inside bind with a NullPointerException naming the first missing id,
 * rather than failing later at first use. getRootLayout and getRoot return the same root object.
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

import app.CategoryFilterView;
import pl.ixvenia.feature.search.ui.view.SearchView;
import pl.ixvenia.prd.R;

public final class ActivityBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CategoryFilterView categoryFilter;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CategoryFilterView categoryFilter, @NonNull SearchView searchView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.categoryFilter = categoryFilter;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand afterwards, so when attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.allBrandCategoryFilter;
      CategoryFilterView categoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilter == null) {
        break missingId;
      }

      id = R.id.allBrandSearch;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.allBrandsRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityBrandsBinding((ConstraintLayout) rootView, categoryFilter, searchView,
          recyclerView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
