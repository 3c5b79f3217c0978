/*
 * Puts the registration screen's form fields, consent and statement containers, and scroll view
 * onto the activity, looked up in a source view, and routes register button clicks to the
 * activity's onRegisterButtonClick. The constructor does all the binding at once. unbind clears
 * every field and the button's listener, and it must run only once.
 */
package pl.ixvenia.feature.loyaltycard.screen.registration.register;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.DebouncedClickListener;
import common.Utils;

import pl.ixvenia.core.platform.view.views.forms.FormFieldView;
import pl.ixvenia.prd.R;

public class RegisterCardActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; setting it to null marks the bindings as cleared, which is how a
   * second unbind call is detected.
   */
  private RegisterCardActivity target;

  /**
   * Kept only so unbind can take the click listener off the same view later.
   */
  private View registerButton;

  @UiThread
  public RegisterCardActivity_ViewBinding(RegisterCardActivity target, View source) {
    this.target = target;

    View view;
    target.nameFieldView = Utils.findRequiredViewAsType(source, R.id.card_register_name_field, "field 'nameFieldView'", FormFieldView.class);
    target.surnameFieldView = Utils.findRequiredViewAsType(source, R.id.card_register_surname_field, "field 'surnameFieldView'", FormFieldView.class);
    target.birthDateFieldView = Utils.findRequiredViewAsType(source, R.id.card_register_birth_date_field, "field 'birthDateFieldView'", FormFieldView.class);
    target.mailFieldView = Utils.findRequiredViewAsType(source, R.id.card_register_mail_field, "field 'mailFieldView'", FormFieldView.class);
    target.genderFieldView = Utils.findRequiredViewAsType(source, R.id.card_register_gender_field, "field 'genderFieldView'", FormFieldView.class);
    target.phoneFieldView = Utils.findRequiredViewAsType(source, R.id.card_register_phone_field, "field 'phoneFieldView'", FormFieldView.class);
    target.codeFieldView = Utils.findRequiredViewAsType(source, R.id.card_register_code_field, "field 'codeFieldView'", FormFieldView.class);
    target.consentsContainer = Utils.findRequiredViewAsType(source, R.id.card_register_consent_container, "field 'consentsContainer'", LinearLayout.class);
    target.statementContainer = Utils.findRequiredViewAsType(source, R.id.card_register_statement_container, "field 'statementContainer'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.register_card_scroll_view, "field 'scrollView'", ScrollView.class);
    // The button is looked up as a plain View and is not stored on the activity, because only a
    // click listener is attached to it.
    view = Utils.findRequiredView(source, R.id.card_register_register_bt, "method 'onRegisterButtonClick'");
    registerButton = view;
    // The listener uses the constructor's target parameter rather than the field, so clearing the
    // field in unbind does not affect it; removing the listener is what stops the calls.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRegisterButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local before clearing it, so the views below are still cleared on the
    // activity that was bound.
    RegisterCardActivity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameFieldView = null;
    target.surnameFieldView = null;
    target.birthDateFieldView = null;
    target.mailFieldView = null;
    target.genderFieldView = null;
    target.phoneFieldView = null;
    target.codeFieldView = null;
    target.consentsContainer = null;
    target.statementContainer = null;
    target.scrollView = null;

    // Taking the listener off drops the anonymous listener's hold on the activity, which it
    // reached through the captured target.
    registerButton.setOnClickListener(null);
    registerButton = null;
  }
}
