/*
 * Connects the six view fields of an AddCategoryViewHolderHolder to views in its item layout by id
 * and sets all six back to null on unbind. Each lookup is a required one and is given the field
 * name for its messages. The image and text fields are also checked against their expected types.
 */
package pl.ixvenia.feature.shoppinglist.ui.view.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewBindingUtils;

import pl.ixvenia.prd.R;

public class AddCategoryViewHolderRenderer$AddCategoryViewHolderHolder_ViewBinding implements Unbinder {
  private AddCategoryViewHolderRenderer.AddCategoryViewHolderHolder target;

  @UiThread
  public AddCategoryViewHolderRenderer$AddCategoryViewHolderHolder_ViewBinding(AddCategoryViewHolderRenderer.AddCategoryViewHolderHolder target, View source) {
    this.target = target;

    // itemRoot and rowDivider are plain Views, so only their presence is required, not a
    // particular type.
    target.itemRoot = ViewBindingUtils.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.categoryImage = ViewBindingUtils.findRequiredViewAsType(source, R.id.category_image, "field 'categoryImage'", ImageView.class);
    target.categoryName = ViewBindingUtils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.productCountBange = ViewBindingUtils.findRequiredViewAsType(source, R.id.product_count_bange, "field 'productCountBange'", TextView.class);
    target.expandArrowIv = ViewBindingUtils.findRequiredViewAsType(source, R.id.item_category_expand_arrow, "field 'expandArrowIv'", ImageView.class);
    target.rowDivider = ViewBindingUtils.findRequiredView(source, R.id.item_category_row_divider, "field 'rowDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCategoryViewHolderRenderer.AddCategoryViewHolderHolder target = this.target;
    // target is nulled before the fields, so any repeated unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRoot = null;
    target.categoryImage = null;
    target.categoryName = null;
    target.productCountBange = null;
    target.expandArrowIv = null;
    target.rowDivider = null;
  }
}
