/*
 * Assigns BrandInMallDetailsActivity's recyclerView from the view with id recycler_view in the
 * given root, and sets it back to null in unbind.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.shopdetails;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import o.ViewUtils;

import pl.ixvenia.prd.R;

public class BrandInMallDetailsActivity_ViewBinding implements Unbinder {
  private BrandInMallDetailsActivity target;

  @UiThread
  public BrandInMallDetailsActivity_ViewBinding(BrandInMallDetailsActivity target, View source) {
    this.target = target;

    target.recyclerView = ViewUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandInMallDetailsActivity target = this.target;
    // A second unbind throws, since the first one nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the activity without a reference to the unbound view.
    target.recyclerView = null;
  }
}
