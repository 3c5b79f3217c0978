/*
 * Assigns the RateBar's two bound child views, found under the source view, when it is
 * constructed. It clears them again on unbind and holds the target only until then.
 */
package pl.ixvenia.core.platform.view.views.rate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.ViewFinder;

import pl.ixvenia.prd.R;

public class RateBar_ViewBinding implements Unbinder {
  private RateBar target;

  @UiThread
  public RateBar_ViewBinding(RateBar target, View source) {
    this.target = target;

    target.starContainer = ViewFinder.findRequiredViewAsType(source, R.id.rate_bar_star_container, "field 'starContainer'", LinearLayout.class);
    target.progressView = ViewFinder.findRequiredView(source, R.id.rate_bar_progress, "field 'progressView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RateBar target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be unbound
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starContainer = null;
    target.progressView = null;
  }
}
