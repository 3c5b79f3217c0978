/*
 * Binds the withdraw detail page's widgets into the target once the base binding has run. For each
 * of three text views and the credit card view it stores what
 * onNavigationEvent.ICustomTabsCallback returns for a layout id into the matching target field. A
 * click on the withdrawal-transactions view is forwarded to the target's
 * onWithdrawalTransactionsClick. unbind clears the target reference first, nulls the fields,
 * detaches the listener and only then hands off to the base unbind.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.details.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import o.CreditCardView;
import o.extraCallbackWithResult;
import o.onNavigationEvent;

import pl.ixvenia.prd.R;

public class CashbackTransactionDetailWithdrawPage_ViewBinding extends CashbackTransactionDetailPageBase_ViewBinding {
  /**
   * Non-null from construction until unbind. Unbind reads it as a "still bound" marker.
   */
  private CashbackTransactionDetailWithdrawPage target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View withdrawalTransactionsView;

  @UiThread
  public CashbackTransactionDetailWithdrawPage_ViewBinding(
      CashbackTransactionDetailWithdrawPage target, View source) {
    // The base binding runs first, so the fields it owns are filled before this page's fields.
    super(target, source);

    this.target = target;

    target.accountLabelTv = onNavigationEvent.ICustomTabsCallback(source, R.id.activity_cashback_transaction_detail_page_withdraw_account_label, "field 'accountLabelTv'", TextView.class);
    target.accountNumerTv = onNavigationEvent.ICustomTabsCallback(source, R.id.activity_cashback_transaction_detail_page_withdraw_account_numer, "field 'accountNumerTv'", TextView.class);
    target.userNameTv = onNavigationEvent.ICustomTabsCallback(source, R.id.activity_cashback_transaction_detail_page_withdraw_user_name, "field 'userNameTv'", TextView.class);
    target.creditCardView = onNavigationEvent.ICustomTabsCallback(source, R.id.activity_cashback_transaction_detail_page_credit_card, "field 'creditCardView'", CreditCardView.class);
    View view;
    view = onNavigationEvent.onMessageChannelReady(source, R.id.withdrawal_transactions_tv, "method 'onWithdrawalTransactionsClick'");
    withdrawalTransactionsView = view;
    view.setOnClickListener(new extraCallbackWithResult() {
      @Override
      public void extraCallback(View v) {
        target.onWithdrawalTransactionsClick();
      }
    });
  }

  @Override
  public void unbind() {
    CashbackTransactionDetailWithdrawPage target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountLabelTv = null;
    target.accountNumerTv = null;
    target.userNameTv = null;
    target.creditCardView = null;

    withdrawalTransactionsView.setOnClickListener(null);
    withdrawalTransactionsView = null;

    // The base class unbinds last, after this page has released its own fields and listener.
    super.unbind();
  }
}
