/*
 * Fills the two view fields of an AggregatedViewHolder from its item view and clears them again:
 * the constructor looks up the horizontal carousel and its page counter by id in source and stores
 * them on the target, and unbind drops both references. unbind may run only once per binding.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import common.PageCounterView;
import common.ViewUtils;

import pl.ixvenia.prd.R;

public class AggregatedDiscountsAdapter$AggregatedViewHolder_ViewBinding implements Unbinder {
  private AggregatedDiscountsAdapter.AggregatedViewHolder target;

  @UiThread
  public AggregatedDiscountsAdapter$AggregatedViewHolder_ViewBinding(
      AggregatedDiscountsAdapter.AggregatedViewHolder target, View source) {
    this.target = target;

    target.recyclerView = ViewUtils.findViewAsType(source, R.id.horizontal_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pageCounter = ViewUtils.findViewAsType(source, R.id.recycler_counter, "field 'pageCounter'", PageCounterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AggregatedDiscountsAdapter.AggregatedViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pageCounter = null;
  }
}
