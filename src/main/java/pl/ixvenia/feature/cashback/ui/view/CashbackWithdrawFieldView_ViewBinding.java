/*
 * Fills the three view fields of CashbackWithdrawFieldView from the inflated layout by id, and
 * nulls them again on unbind; findRequiredViewAsType throws when an id is missing or holds another
 * view type, so the layout must contain all three.
 */
package pl.ixvenia.feature.cashback.ui.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ixvenia.core.platform.view.views.forms.BankNameView;
import pl.ixvenia.core.platform.view.views.forms.FormFieldView;
import pl.ixvenia.prd.R;

public class CashbackWithdrawFieldView_ViewBinding implements Unbinder
{
  private CashbackWithdrawFieldView target;

  @UiThread
  public CashbackWithdrawFieldView_ViewBinding(CashbackWithdrawFieldView target, View source)
  {
    this.target = target;

    // The fields are assigned here, so the view's fields stay null until binding has run in its
    // initViews.
    target.nameSurnameFormField = Utils.findRequiredViewAsType(source, R.id.name_surname_form_field, "field 'nameSurnameFormField'", FormFieldView.class);
    target.accountNumberFormField = Utils.findRequiredViewAsType(source, R.id.account_number_form_field, "field 'accountNumberFormField'", FormFieldView.class);
    target.bankNameView = Utils.findRequiredViewAsType(source, R.id.bank_name_view, "field 'bankNameView'", BankNameView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    CashbackWithdrawFieldView target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameSurnameFormField = null;
    target.accountNumberFormField = null;
    target.bankNameView = null;
  }
}
