/*
 * Binds the five views of a mall row into a MallViewHolder and later releases them. The
 * constructor fills each holder field from the source view by id and expected type. unbind() may
 * run only once: it drops the target first, then nulls every bound field so the holder no longer
 * refers to the row's views.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.MallImageView;
import common.ViewUtils;

import pl.ixvenia.prd.R;

public class ShoppingMallsAdapter$MallViewHolder_ViewBinding implements Unbinder {
  private ShoppingMallsAdapter.MallViewHolder target;

  @UiThread
  public ShoppingMallsAdapter$MallViewHolder_ViewBinding(ShoppingMallsAdapter.MallViewHolder target,
      View source) {
    this.target = target;

    target.mallLogoIv = ViewUtils.findRequiredViewAsType(source, R.id.mall_iv, "field 'mallLogoIv'", MallImageView.class);
    target.mallBackgroundIv = ViewUtils.findRequiredViewAsType(source, R.id.mall_background_iv, "field 'mallBackgroundIv'", MallImageView.class);
    target.mallNameTv = ViewUtils.findRequiredViewAsType(source, R.id.mall_name_tv, "field 'mallNameTv'", TextView.class);
    target.mallDistanceTv = ViewUtils.findRequiredViewAsType(source, R.id.mall_distance_tv, "field 'mallDistanceTv'", TextView.class);
    target.mallPinTv = ViewUtils.findRequiredViewAsType(source, R.id.mall_pin_tv, "field 'mallPinTv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingMallsAdapter.MallViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind() call hit the check above and
    // throw.
    this.target = null;

    target.mallLogoIv = null;
    target.mallBackgroundIv = null;
    target.mallNameTv = null;
    target.mallDistanceTv = null;
    target.mallPinTv = null;
  }
}
