/*
 * Fills GoodieConsentItem's checkbox, HTML text view and input layout from the inflated view, and
 * clears all three on unbind.
 */
package pl.ixvenia.core.platform.view.views.consent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import o.ExpandableHtmlTextView;
import o.ViewUtils;

import pl.ixvenia.prd.R;

public class GoodieConsentItem_ViewBinding implements Unbinder {
  private GoodieConsentItem target;

  @UiThread
  public GoodieConsentItem_ViewBinding(GoodieConsentItem target, View source) {
    this.target = target;

    // Each lookup uses the view found by its id in the inflated layout and the type given as the
    // last argument.
    target.checkBox = ViewUtils.findRequiredViewAsType(source, R.id.consent_check_box, "field 'checkBox'", AppCompatCheckBox.class);
    target.expandableHtmlText = ViewUtils.findRequiredViewAsType(source, R.id.consent_text_view, "field 'expandableHtmlText'", ExpandableHtmlTextView.class);
    target.textInputLayout = ViewUtils.findRequiredViewAsType(source, R.id.consent_input_layout, "field 'textInputLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodieConsentItem target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.expandableHtmlText = null;
    target.textInputLayout = null;
  }
}
