/*
 * Assigns BankNameView's bank_name_tv TextView from source on construction and nulls it on unbind;
 * the target is dropped first, so a second unbind throws IllegalStateException.
 */
package pl.ixvenia.core.platform.view.views.forms;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.Utils;

import pl.ixvenia.prd.R;

public class BankNameView_ViewBinding implements Unbinder {
  private BankNameView target;

  @UiThread
  public BankNameView_ViewBinding(BankNameView target, View source) {
    this.target = target;

    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankNameView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the view must not receive results, as setBankName would meet a null field.
    target.bankNameTv = null;
  }
}
