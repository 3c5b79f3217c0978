/*
 * Fills ProductSortActivity's recyclerView field from the layout view with id recycler_view,
 * checking that it is a RecyclerView, and sets the field back to null on unbind. The field name is
 * passed for use in the lookup's messages.
 */
package pl.ixvenia.feature.shoppinglist.ui.screen.sortproducts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import common.ViewBindingUtils;

import pl.ixvenia.prd.R;

public class ProductSortActivity_ViewBinding implements Unbinder {
  private ProductSortActivity target;

  @UiThread
  public ProductSortActivity_ViewBinding(ProductSortActivity target, View source) {
    this.target = target;

    target.recyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSortActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the field
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
