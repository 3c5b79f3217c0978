/*
 * Binds the fragment's recyclerView field to the R.id.recycler_view view in the given layout and
 * clears it on unbind. The binder holds the fragment until unbind runs.
 */
package pl.ixvenia.feature.shoppinglist.ui.screen.addproductslist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import common.Utils;

import pl.ixvenia.prd.R;

public class AddProductsToShoppingListProductsFragment_ViewBinding implements Unbinder {
  private AddProductsToShoppingListProductsFragment target;

  @UiThread
  public AddProductsToShoppingListProductsFragment_ViewBinding(AddProductsToShoppingListProductsFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProductsToShoppingListProductsFragment target = this.target;
    // A second unbind throws, because the target reference is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
