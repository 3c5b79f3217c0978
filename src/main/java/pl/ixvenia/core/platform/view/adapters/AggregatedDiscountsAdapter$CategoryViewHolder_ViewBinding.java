/*
 * Looks up the category title TextView by id in the holder's item view, stores it on a
 * CategoryViewHolder, and lets unbind clear that field again.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewUtils;

import pl.ixvenia.prd.R;

public class AggregatedDiscountsAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private AggregatedDiscountsAdapter.CategoryViewHolder target;

  @UiThread
  public AggregatedDiscountsAdapter$CategoryViewHolder_ViewBinding(
      AggregatedDiscountsAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    target.categoryNameTv = ViewUtils.findViewAsType(source, R.id.item_category_tv, "field 'categoryNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AggregatedDiscountsAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes any later unbind call hit the check above and
    // throw IllegalStateException.
    this.target = null;

    target.categoryNameTv = null;
  }
}
