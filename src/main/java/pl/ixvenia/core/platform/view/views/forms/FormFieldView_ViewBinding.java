/*
 * Fills FormFieldView's three view fields, a TextInputLayout, a TextInputEditText and a
 * SpinnerInputView, from source on construction, and nulls all three on unbind.
 */
package pl.ixvenia.core.platform.view.views.forms;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import o.SpinnerInputView;
import common.Utils;

import pl.ixvenia.prd.R;

public class FormFieldView_ViewBinding implements Unbinder {
  private FormFieldView target;

  @UiThread
  public FormFieldView_ViewBinding(FormFieldView target, View source) {
    this.target = target;

    // Each call passes source, the view id, a text naming the field being filled and the class the
    // view is returned as.
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.form_field_text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
    target.textInputEditText = Utils.findRequiredViewAsType(source, R.id.form_field_et, "field 'textInputEditText'", TextInputEditText.class);
    target.spinnerInput = Utils.findRequiredViewAsType(source, R.id.form_field_gender_spinner, "field 'spinnerInput'", SpinnerInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the method mark the binding released before it clears the old
    // target's fields; a second call finds null and throws.
    FormFieldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout = null;
    target.textInputEditText = null;
    target.spinnerInput = null;
  }
}
