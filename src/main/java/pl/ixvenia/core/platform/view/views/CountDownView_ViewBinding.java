/*
 * Binds the eight countdown fields, the hour, minute and second digits and the two colons, to
 * TextViews found by id in the source view, and nulls them again on unbind. Each field pairs with
 * one id, so renaming an id in the count down layout needs the matching change here.
 */
package pl.ixvenia.core.platform.view.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.BindingUtils;

import pl.ixvenia.prd.R;

public class CountDownView_ViewBinding implements Unbinder {
  private CountDownView target;

  @UiThread
  public CountDownView_ViewBinding(CountDownView target, View source) {
    this.target = target;

    target.hourDecimalTv = BindingUtils.findRequiredViewAsType(source, R.id.count_down_hour_decimal, "field 'hourDecimalTv'", TextView.class);
    target.hourTv = BindingUtils.findRequiredViewAsType(source, R.id.count_down_hour, "field 'hourTv'", TextView.class);
    target.hourColonTv = BindingUtils.findRequiredViewAsType(source, R.id.count_down_hour_colon, "field 'hourColonTv'", TextView.class);
    target.minuteDecimalTv = BindingUtils.findRequiredViewAsType(source, R.id.count_down_minute_decimal, "field 'minuteDecimalTv'", TextView.class);
    target.minuteTv = BindingUtils.findRequiredViewAsType(source, R.id.count_down_minute, "field 'minuteTv'", TextView.class);
    target.minuteColonTv = BindingUtils.findRequiredViewAsType(source, R.id.count_down_minute_colon, "field 'minuteColonTv'", TextView.class);
    target.secondDecimalTv = BindingUtils.findRequiredViewAsType(source, R.id.count_down_second_decimal, "field 'secondDecimalTv'", TextView.class);
    target.secondTv = BindingUtils.findRequiredViewAsType(source, R.id.count_down_second, "field 'secondTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountDownView target = this.target;
    // A null target means unbind already ran; target is cleared before the fields, so a repeated
    // call stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hourDecimalTv = null;
    target.hourTv = null;
    target.hourColonTv = null;
    target.minuteDecimalTv = null;
    target.minuteTv = null;
    target.minuteColonTv = null;
    target.secondDecimalTv = null;
    target.secondTv = null;
  }
}
