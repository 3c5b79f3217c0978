/*
 * Connects the selectable service tile's fields to views found by id in the source view: the root
 * as a plain View, and the icon and label as ImageView and TextView. unbind clears the stored
 * target before nulling the three fields, so a repeated unbind throws IllegalStateException rather
 * than running twice.
 */
package pl.ixvenia.core.platform.view.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.BindingUtils;

import pl.ixvenia.prd.R;

public class AdditionalServiceView_ViewBinding implements Unbinder {
  private AdditionalServiceView target;

  @UiThread
  public AdditionalServiceView_ViewBinding(AdditionalServiceView target, View source) {
    this.target = target;

    target.rootView = BindingUtils.findRequiredView(source, R.id.additional_service_root, "field 'rootView'");
    target.serviceIcon = BindingUtils.findRequiredViewAsType(source, R.id.additional_service_iv, "field 'serviceIcon'", ImageView.class);
    target.serviceName = BindingUtils.findRequiredViewAsType(source, R.id.additional_service_tv, "field 'serviceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdditionalServiceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.serviceIcon = null;
    target.serviceName = null;
  }
}
