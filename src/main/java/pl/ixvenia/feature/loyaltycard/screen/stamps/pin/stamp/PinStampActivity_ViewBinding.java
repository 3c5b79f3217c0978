/*
 * Assigns PinStampActivity's eight views to its fields by id, and unbind sets them back to null.
 * No listeners are set here; PIN input is wired in the activity's setupViews.
 */
package pl.ixvenia.feature.loyaltycard.screen.stamps.pin.stamp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.ViewFinder;

import pl.ixvenia.core.platform.view.views.PinView;
import pl.ixvenia.core.platform.view.views.keyboard.NumericKeyboard;
import pl.ixvenia.prd.R;

public class PinStampActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private PinStampActivity target;

  @UiThread
  public PinStampActivity_ViewBinding(PinStampActivity target, View source) {
    this.target = target;

    target.pinView = ViewFinder.findRequiredViewAsType(source, R.id.pin_view, "field 'pinView'", PinView.class);
    target.numericKeyboard = ViewFinder.findRequiredViewAsType(source, R.id.keyboard, "field 'numericKeyboard'", NumericKeyboard.class);
    // The stamp image id is taken from com.appsflyer.R, not from the app's R class.
    target.stampImage = ViewFinder.findRequiredViewAsType(source, com.appsflyer.R.id.image, "field 'stampImage'", ImageView.class);
    target.stampCounter = ViewFinder.findRequiredViewAsType(source, R.id.stamp_counter, "field 'stampCounter'", TextView.class);
    target.rewardTitleTv = ViewFinder.findRequiredViewAsType(source, R.id.reward_title_tv, "field 'rewardTitleTv'", TextView.class);
    target.stampModeTv = ViewFinder.findRequiredViewAsType(source, R.id.stamp_mode_tv, "field 'stampModeTv'", TextView.class);
    target.pinContainer = ViewFinder.findRequiredViewAsType(source, R.id.pin_container, "field 'pinContainer'", RelativeLayout.class);
    target.enterPinInfo = ViewFinder.findRequiredViewAsType(source, R.id.enter_pin_info, "field 'enterPinInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinStampActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references its views, so any later use of these fields
    // finds null.
    target.pinView = null;
    target.numericKeyboard = null;
    target.stampImage = null;
    target.stampCounter = null;
    target.rewardTitleTv = null;
    target.stampModeTv = null;
    target.pinContainer = null;
    target.enterPinInfo = null;
  }
}
