/*
 * Binds a BrandsDetailsAdapter.ObservedViewHolder for ButterKnife. It looks up the logo, the
 * show/hide text and the no-discounts text by id, and routes logo clicks to the holder's
 * onBrandLogoClick through a DebouncingClickListener. unbind clears the fields, removes that
 * listener and may run only once.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.DebouncingClickListener;
import common.TransitionImageView;
import common.ViewUtils;

import pl.ixvenia.prd.R;

public class BrandsDetailsAdapter$ObservedViewHolder_ViewBinding implements Unbinder {
  private BrandsDetailsAdapter.ObservedViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the logo after the holder fields are
   * cleared.
   */
  private View logoView;

  @UiThread
  public BrandsDetailsAdapter$ObservedViewHolder_ViewBinding(
      BrandsDetailsAdapter.ObservedViewHolder target, View source) {
    this.target = target;

    View view;
    // The logo view is found once and serves both the brandLogo field and the click listener.
    view = ViewUtils.findRequiredView(source, R.id.brand_details_logo, "field 'brandLogo' and method 'onBrandLogoClick'");
    target.brandLogo = ViewUtils.castView(view, R.id.brand_details_logo, "field 'brandLogo'", TransitionImageView.class);
    logoView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onBrandLogoClick();
      }
    });
    target.showHideDiscountTv = ViewUtils.findRequiredViewAsType(source, R.id.brand_show_hide_discount_tv, "field 'showHideDiscountTv'", TextView.class);
    target.noDiscountsTv = ViewUtils.findRequiredViewAsType(source, R.id.no_offers_tv, "field 'noDiscountsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandsDetailsAdapter.ObservedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandLogo = null;
    target.showHideDiscountTv = null;
    target.noDiscountsTv = null;

    logoView.setOnClickListener(null);
    logoView = null;
  }
}
