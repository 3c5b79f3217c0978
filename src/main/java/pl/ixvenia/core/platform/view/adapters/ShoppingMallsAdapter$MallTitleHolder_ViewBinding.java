/*
 * Binds the header row's title TextView into a MallTitleHolder and releases it again: the
 * constructor looks the view up by its id in the source view, and unbind() clears that field.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewUtils;

import pl.ixvenia.prd.R;

public class ShoppingMallsAdapter$MallTitleHolder_ViewBinding implements Unbinder {
  private ShoppingMallsAdapter.MallTitleHolder target;

  @UiThread
  public ShoppingMallsAdapter$MallTitleHolder_ViewBinding(ShoppingMallsAdapter.MallTitleHolder target,
      View source) {
    this.target = target;

    target.mallTitle = ViewUtils.findRequiredViewAsType(source, R.id.item_mall_title_tv, "field 'mallTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingMallsAdapter.MallTitleHolder target = this.target;
    // A second unbind() call fails here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallTitle = null;
  }
}
