/*
 * Fills GoodieConsentGroup's header item and item container from the inflated view, and clears
 * them again on unbind.
 */
package pl.ixvenia.core.platform.view.views.consent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.ViewUtils;

import pl.ixvenia.prd.R;

public class GoodieConsentGroup_ViewBinding implements Unbinder {
  private GoodieConsentGroup target;

  @UiThread
  public GoodieConsentGroup_ViewBinding(GoodieConsentGroup target, View source) {
    this.target = target;

    target.consentItem = ViewUtils.findRequiredViewAsType(source, R.id.consent_item, "field 'consentItem'", GoodieConsentItem.class);
    target.consentItemsContainer = ViewUtils.findRequiredViewAsType(source, R.id.consent_items_container, "field 'consentItemsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodieConsentGroup target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consentItem = null;
    target.consentItemsContainer = null;
  }
}
