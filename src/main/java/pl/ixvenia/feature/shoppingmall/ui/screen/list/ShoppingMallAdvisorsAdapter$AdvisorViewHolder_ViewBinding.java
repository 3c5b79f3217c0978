/*
 * Binds and unbinds the three views of an advisor row: the constructor finds each one by id in the
 * given row view through onNavigationEvent.ICustomTabsCallback, passing a field description and
 * the expected class, and stores it on the holder, while unbind sets all three back to null.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.AspectRatioFrameLayout;
import common.CustomImageView;
import o.onNavigationEvent;

import pl.ixvenia.prd.R;

public class ShoppingMallAdvisorsAdapter$AdvisorViewHolder_ViewBinding implements Unbinder {
  private ShoppingMallAdvisorsAdapter.AdvisorViewHolder target;

  @UiThread
  public ShoppingMallAdvisorsAdapter$AdvisorViewHolder_ViewBinding(ShoppingMallAdvisorsAdapter.AdvisorViewHolder target,
      View source) {
    this.target = target;

    target.aspectRatioFrameLayout = onNavigationEvent.ICustomTabsCallback(source, R.id.advisor_frame_layout, "field 'aspectRatioFrameLayout'", AspectRatioFrameLayout.class);
    target.advisorImage = onNavigationEvent.ICustomTabsCallback(source, R.id.advisor_iv, "field 'advisorImage'", CustomImageView.class);
    target.advisorText = onNavigationEvent.ICustomTabsCallback(source, R.id.advisor_tv, "field 'advisorText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingMallAdvisorsAdapter.AdvisorViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aspectRatioFrameLayout = null;
    target.advisorImage = null;
    target.advisorText = null;
  }
}
