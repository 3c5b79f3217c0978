/*
 * Connects a MallTabAdapter.RecyclerWithHeaderHolder to its layout. The constructor finds the
 * header TextView and the nested RecyclerView inside the source view by ID and stores them in the
 * holder, and unbind later clears them.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import common.ViewFinder;

import pl.ixvenia.prd.R;

public class MallTabAdapter$RecyclerWithHeaderHolder_ViewBinding implements Unbinder {
  private MallTabAdapter.RecyclerWithHeaderHolder target;

  @UiThread
  public MallTabAdapter$RecyclerWithHeaderHolder_ViewBinding(MallTabAdapter.RecyclerWithHeaderHolder target,
      View source) {
    this.target = target;

    target.recyclerViewHeader = ViewFinder.findRequiredView(source, R.id.item_recycler_header, "field 'recyclerViewHeader'", TextView.class);
    target.recyclerView = ViewFinder.findRequiredView(source, R.id.item_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallTabAdapter.RecyclerWithHeaderHolder target = this.target;
    // A second unbind finds target already null and fails, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewHeader = null;
    target.recyclerView = null;
  }
}
