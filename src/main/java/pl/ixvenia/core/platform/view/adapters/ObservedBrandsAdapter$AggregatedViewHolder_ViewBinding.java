/*
 * Connects an ObservedBrandsAdapter.AggregatedViewHolder to its layout by looking up the
 * horizontal RecyclerView by ID and storing it in the holder; unbind releases that reference.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import common.ViewFinder;

import pl.ixvenia.prd.R;

public class ObservedBrandsAdapter$AggregatedViewHolder_ViewBinding implements Unbinder {
  private ObservedBrandsAdapter.AggregatedViewHolder target;

  @UiThread
  public ObservedBrandsAdapter$AggregatedViewHolder_ViewBinding(
      ObservedBrandsAdapter.AggregatedViewHolder target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.findRequiredView(source, R.id.horizontal_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObservedBrandsAdapter.AggregatedViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeated call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
