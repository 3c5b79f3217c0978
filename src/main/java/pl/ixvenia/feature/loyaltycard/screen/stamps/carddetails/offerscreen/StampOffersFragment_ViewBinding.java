/*
 * Assigns StampOffersFragment's list and empty-state views by id, and unbind nulls them again; no
 * click listeners are set, so there is nothing else to release.
 */
package pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.offerscreen;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import o.ViewFinder;

import pl.ixvenia.prd.R;

public class StampOffersFragment_ViewBinding implements Unbinder {
  private StampOffersFragment target;

  @UiThread
  public StampOffersFragment_ViewBinding(StampOffersFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyState = ViewFinder.findRequiredView(source, R.id.empty_list_layout, "field 'emptyState'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StampOffersFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyState = null;
  }
}
