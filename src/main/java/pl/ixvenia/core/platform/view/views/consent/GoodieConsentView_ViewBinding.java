/*
 * Fills GoodieConsentView's group container from the inflated view and sets it to null again on
 * unbind.
 */
package pl.ixvenia.core.platform.view.views.consent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.ViewUtils;

import pl.ixvenia.prd.R;

public class GoodieConsentView_ViewBinding implements Unbinder {
  private GoodieConsentView target;

  @UiThread
  public GoodieConsentView_ViewBinding(GoodieConsentView target, View source) {
    this.target = target;

    // The container is looked up by its id in the inflated consent root layout.
    target.consentContainer = ViewUtils.findRequiredViewAsType(source, R.id.consent_container, "field 'consentContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodieConsentView target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consentContainer = null;
  }
}
