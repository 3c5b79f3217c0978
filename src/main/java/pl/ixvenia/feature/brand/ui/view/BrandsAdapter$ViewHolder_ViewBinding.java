/*
 * Connects a BrandsAdapter.ViewHolder's four view fields to views inside its inflated item layout,
 * and later clears them. The constructor fills each field through
 * onNavigationEvent.extraCallbackWithResult, passing the source view, a resource id, a field label
 * and the expected view class. ICustomTabsCallback then nulls those fields and the held target.
 */
package pl.ixvenia.feature.brand.ui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.onNavigationEvent;
import o.onRequestChildRectangleOnScreen;

import pl.ixvenia.prd.R;

public class BrandsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrandsAdapter.ViewHolder target;

  @UiThread
  public BrandsAdapter$ViewHolder_ViewBinding(BrandsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.brandLogo = onNavigationEvent.extraCallbackWithResult(source, R.id.brand_logo, "field 'brandLogo'", onRequestChildRectangleOnScreen.class);
    target.brandObserveTv = onNavigationEvent.extraCallbackWithResult(source, R.id.brand_observe_tv, "field 'brandObserveTv'", TextView.class);
    target.brandRoot = onNavigationEvent.extraCallbackWithResult(source, R.id.brand_item_container, "field 'brandRoot'", FrameLayout.class);
    target.brandOfferNumberIndicatorTv = onNavigationEvent.extraCallbackWithResult(source, R.id.brand_offer_number_indicator_tv, "field 'brandOfferNumberIndicatorTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void ICustomTabsCallback() {
    BrandsAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandLogo = null;
    target.brandObserveTv = null;
    target.brandRoot = null;
    target.brandOfferNumberIndicatorTv = null;
  }
}
