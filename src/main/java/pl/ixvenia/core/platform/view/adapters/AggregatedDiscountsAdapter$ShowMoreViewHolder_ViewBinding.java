/*
 * Binds a ShowMoreViewHolder's label and progress views from its item view and unbinds them; the
 * constructor must run first, and unbind clears both fields and may be called only once.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewUtils;

import pl.ixvenia.prd.R;

public class AggregatedDiscountsAdapter$ShowMoreViewHolder_ViewBinding implements Unbinder {
  private AggregatedDiscountsAdapter.ShowMoreViewHolder target;

  @UiThread
  public AggregatedDiscountsAdapter$ShowMoreViewHolder_ViewBinding(
      AggregatedDiscountsAdapter.ShowMoreViewHolder target, View source) {
    this.target = target;

    target.showMoreTv = ViewUtils.findViewAsType(source, R.id.show_more_tv, "field 'showMoreTv'", TextView.class);
    // The progress indicator is fetched as a plain View, so no narrower type is requested for this
    // id.
    target.showMoreProgress = ViewUtils.findView(source, R.id.show_more_progress, "field 'showMoreProgress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AggregatedDiscountsAdapter.ShowMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showMoreTv = null;
    target.showMoreProgress = null;
  }
}
