/*
 * Binds a brand row holder to its layout. The constructor fills each of the holder's view fields
 * from the source view's child whose id matches that field's @BindView annotation. unbind nulls
 * those fields and the stored target. Binding happens once in the constructor; after that, unbind
 * can succeed only once.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.LogoImageView;
import common.ViewFinder;

import pl.ixvenia.prd.R;

public class BrandListAdapter$BrandViewHolder_ViewBinding implements Unbinder {
  private BrandListAdapter.BrandViewHolder target;

  @UiThread
  public BrandListAdapter$BrandViewHolder_ViewBinding(BrandListAdapter.BrandViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field being bound and is passed along with the id and the expected
    // view class.
    target.logoIv = ViewFinder.findRequiredViewAsType(source, R.id.logo, "field 'logoIv'", LogoImageView.class);
    target.favoriteIconIv = ViewFinder.findRequiredViewAsType(source, R.id.favorite_icon_iv, "field 'favoriteIconIv'", ImageView.class);
    target.textTv = ViewFinder.findRequiredViewAsType(source, R.id.main_text_tv, "field 'textTv'", TextView.class);
    target.newFlyerTv = ViewFinder.findRequiredViewAsType(source, R.id.new_flyer_tv, "field 'newFlyerTv'", TextView.class);
    target.maxCashbackTv = ViewFinder.findRequiredViewAsType(source, R.id.max_cashback_tv, "field 'maxCashbackTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandListAdapter.BrandViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind throws instead of nulling the
    // fields again.
    this.target = null;

    target.logoIv = null;
    target.favoriteIconIv = null;
    target.textTv = null;
    target.newFlyerTv = null;
    target.maxCashbackTv = null;
  }
}
