/*
 * Connects PredefinedMallFiltersActivity to its filter list: the constructor assigns
 * filterRecyclerView from the activity's view tree, and unbind() clears it so a second call fails.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import common.ViewFinder;

import pl.ixvenia.prd.R;

public class PredefinedMallFiltersActivity_ViewBinding implements Unbinder {
  private PredefinedMallFiltersActivity target;

  @UiThread
  public PredefinedMallFiltersActivity_ViewBinding(PredefinedMallFiltersActivity target,
      View source) {
    this.target = target;

    // ButterKnife.bind in onCreate runs this before any filter list can be shown.
    target.filterRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.filter_rv, "field 'filterRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PredefinedMallFiltersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterRecyclerView = null;
  }
}
