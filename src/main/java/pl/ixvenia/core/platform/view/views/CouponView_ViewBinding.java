/*
 * Connects a CouponView to ten views in its inflated layout, then disconnects them. The
 * constructor looks up each view by resource id inside `source` and stores it in the matching
 * field of `target`. `unbind` drops the target and sets those same ten fields to null. A binding
 * can be cleared only once.
 */
package pl.ixvenia.core.platform.view.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewUtils;

import pl.ixvenia.prd.R;

public class CouponView_ViewBinding implements Unbinder {
  /**
   * Stays set until `unbind` runs; null afterwards marks this binding as cleared.
   */
  private CouponView target;

  @UiThread
  public CouponView_ViewBinding(CouponView target, View source) {
    this.target = target;

    // Each lookup passes the field's name as a description, so the lookup can name the field it is
    // resolving. Containers are fetched as plain View; text, image and counter views are fetched
    // with their concrete class.
    target.couponActiveContainer = ViewUtils.findRequiredView(source, R.id.coupon_active_view, "field 'couponActiveContainer'");
    target.couponInactiveContainer = ViewUtils.findRequiredView(source, R.id.coupon_inactive_view, "field 'couponInactiveContainer'");
    target.couponCodeTvContainer = ViewUtils.findRequiredView(source, R.id.coupon_code_tv_container, "field 'couponCodeTvContainer'");
    target.couponCodeTv = ViewUtils.findRequiredViewAsType(source, R.id.coupon_code_tv, "field 'couponCodeTv'", TextView.class);
    target.couponTitleTv = ViewUtils.findRequiredViewAsType(source, R.id.coupon_title, "field 'couponTitleTv'", TextView.class);
    target.couponDescriptionTv = ViewUtils.findRequiredViewAsType(source, R.id.coupon_description, "field 'couponDescriptionTv'", TextView.class);
    target.couponCodeIvContainer = ViewUtils.findRequiredView(source, R.id.coupon_code_iv_container, "field 'couponCodeIvContainer'");
    target.couponCodeIv = ViewUtils.findRequiredViewAsType(source, R.id.coupon_code_iv, "field 'couponCodeIv'", ImageView.class);
    target.couponCounterContainer = ViewUtils.findRequiredView(source, R.id.coupon_counter_container, "field 'couponCounterContainer'");
    target.couponCounter = ViewUtils.findRequiredViewAsType(source, R.id.coupon_counter, "field 'couponCounter'", CountDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponView target = this.target;
    // A second `unbind` call finds the target already null and throws, so the view is never
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops holding the view even though its fields are
    // still being nulled.
    this.target = null;

    target.couponActiveContainer = null;
    target.couponInactiveContainer = null;
    target.couponCodeTvContainer = null;
    target.couponCodeTv = null;
    target.couponTitleTv = null;
    target.couponDescriptionTv = null;
    target.couponCodeIvContainer = null;
    target.couponCodeIv = null;
    target.couponCounterContainer = null;
    target.couponCounter = null;
  }
}
