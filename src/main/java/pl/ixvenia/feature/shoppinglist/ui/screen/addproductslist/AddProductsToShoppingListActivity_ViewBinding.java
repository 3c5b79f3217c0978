/*
 * Finds the activity's title text view and search view by id, checks their types and stores them
 * in its fields. unbind nulls both fields and works once: it clears the stored target first, so a
 * second call throws.
 */
package pl.ixvenia.feature.shoppinglist.ui.screen.addproductslist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.BindingUtils;

import pl.ixvenia.feature.search.ui.view.SearchView;
import pl.ixvenia.prd.R;

public class AddProductsToShoppingListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the fields were already released.
   */
  private AddProductsToShoppingListActivity target;

  @UiThread
  public AddProductsToShoppingListActivity_ViewBinding(AddProductsToShoppingListActivity target,
      View source) {
    this.target = target;

    target.shoppingListTitle = BindingUtils.findRequiredViewAsType(source, R.id.activity_add_products_to_shopping_list_title, "field 'shoppingListTitle'", TextView.class);
    // The search view must be a SearchView, since the activity calls its own methods such as
    // getText and clearText.
    target.searchView = BindingUtils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProductsToShoppingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingListTitle = null;
    target.searchView = null;
  }
}
