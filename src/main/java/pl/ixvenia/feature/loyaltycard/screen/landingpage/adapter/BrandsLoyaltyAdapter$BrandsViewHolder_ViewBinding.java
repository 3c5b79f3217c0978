/*
 * Connects a BrandsLoyaltyAdapter row holder to its item layout. The constructor looks up the
 * required logo image view, and unbind sets that field and the stored target back to null.
 */
package pl.ixvenia.feature.loyaltycard.screen.landingpage.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ixvenia.prd.R;

public class BrandsLoyaltyAdapter$BrandsViewHolder_ViewBinding implements Unbinder {
  private BrandsLoyaltyAdapter.BrandsViewHolder target;

  @UiThread
  public BrandsLoyaltyAdapter$BrandsViewHolder_ViewBinding(
      BrandsLoyaltyAdapter.BrandsViewHolder target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.loyalty_brand_logo, "field 'logo'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandsLoyaltyAdapter.BrandsViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
  }
}
