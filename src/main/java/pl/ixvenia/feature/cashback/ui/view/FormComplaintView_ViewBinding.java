/*
 * Connects a FormComplaintView to the children of a given source view: the constructor looks up
 * each child by its layout id and stores it in the matching field of the target. unbind sets those
 * fields back to null, and a second call throws IllegalStateException.
 */
package pl.ixvenia.feature.cashback.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import common.FormInputLayout;
import common.ViewFinder;

import pl.ixvenia.prd.R;

public class FormComplaintView_ViewBinding implements Unbinder {
  private FormComplaintView target;

  @UiThread
  public FormComplaintView_ViewBinding(FormComplaintView target, View source) {
    this.target = target;

    // rootView is stored as a plain View, and the other four lookups check for a widget type.
    target.rootView = ViewFinder.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.valueEt = ViewFinder.findRequiredViewAsType(source, R.id.value_et, "field 'valueEt'", TextInputEditText.class);
    // The currency field is filled from the currency_tv id but typed as a TextInputEditText.
    target.currencyEt = ViewFinder.findRequiredViewAsType(source, R.id.currency_tv, "field 'currencyEt'", TextInputEditText.class);
    target.titleInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.title_input_layout, "field 'titleInputLayout'", FormInputLayout.class);
    target.helpTextTv = ViewFinder.findRequiredViewAsType(source, R.id.help_text_tv, "field 'helpTextTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the views are released, so any later unbind fails at the null
    // check.
    FormComplaintView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.valueEt = null;
    target.currencyEt = null;
    target.titleInputLayout = null;
    target.helpTextTv = null;
  }
}
