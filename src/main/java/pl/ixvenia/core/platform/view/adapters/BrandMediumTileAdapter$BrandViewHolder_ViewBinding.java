/*
 * Binds a BrandMediumTileAdapter.BrandViewHolder to its item layout for ButterKnife. The
 * constructor looks up five views in the source view by id and stores them in the holder's fields,
 * and unbind releases them. The binding keeps the holder as its target until unbind, which may run
 * only once.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewUtils;

import pl.ixvenia.prd.R;

public class BrandMediumTileAdapter$BrandViewHolder_ViewBinding implements Unbinder {
  private BrandMediumTileAdapter.BrandViewHolder target;

  @UiThread
  public BrandMediumTileAdapter$BrandViewHolder_ViewBinding(
      BrandMediumTileAdapter.BrandViewHolder target, View source) {
    this.target = target;

    // Each lookup names the holder field it fills and the view class it expects.
    target.brandLogoIv = ViewUtils.findRequiredViewAsType(source, R.id.brand_logo_iv, "field 'brandLogoIv'", ImageView.class);
    target.likeButtonIv = ViewUtils.findRequiredViewAsType(source, R.id.brand_like_iv, "field 'likeButtonIv'", ImageView.class);
    target.brandNameTv = ViewUtils.findRequiredViewAsType(source, R.id.brand_name_tv, "field 'brandNameTv'", TextView.class);
    target.brandOccasionsTv = ViewUtils.findRequiredViewAsType(source, R.id.brand_occasions_tv, "field 'brandOccasionsTv'", TextView.class);
    target.maxCashbackTv = ViewUtils.findRequiredViewAsType(source, R.id.max_cashback_tv, "field 'maxCashbackTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandMediumTileAdapter.BrandViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandLogoIv = null;
    target.likeButtonIv = null;
    target.brandNameTv = null;
    target.brandOccasionsTv = null;
    target.maxCashbackTv = null;
  }
}
