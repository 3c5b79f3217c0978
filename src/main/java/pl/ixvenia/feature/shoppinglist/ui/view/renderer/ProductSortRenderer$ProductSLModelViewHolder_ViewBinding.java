/*
 * Wires the six views of a product row into a ProductSLModelViewHolder and releases them again.
 * The constructor assigns each field from a lookup in the row's root view by layout id, and unbind
 * nulls the same fields, so both lists must stay in step.
 */
package pl.ixvenia.feature.shoppinglist.ui.view.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.Utils;

import pl.ixvenia.prd.R;

public class ProductSortRenderer$ProductSLModelViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so one binding serves a single holder once.
   */
  private ProductSortRenderer.ProductSLModelViewHolder target;

  @UiThread
  public ProductSortRenderer$ProductSLModelViewHolder_ViewBinding(ProductSortRenderer.ProductSLModelViewHolder target, View source) {
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productDesc = Utils.findRequiredViewAsType(source, R.id.productDescription, "field 'productDesc'", TextView.class);
    target.basketImage = Utils.findRequiredViewAsType(source, R.id.basketImage, "field 'basketImage'", ImageView.class);
    target.productCountBange = Utils.findRequiredViewAsType(source, R.id.productCountBadge, "field 'productCountBange'", TextView.class);
    // Read as a plain View because ProductSortRenderer only changes its visibility.
    target.dividerView = Utils.findRequiredView(source, R.id.productDivider, "field 'dividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSortRenderer.ProductSLModelViewHolder target = this.target;
    // A second unbind finds target already null and throws, because target is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.productName = null;
    target.productDesc = null;
    target.basketImage = null;
    target.productCountBange = null;
    target.dividerView = null;
  }
}
