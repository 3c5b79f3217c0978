/*
 * Fills all nine public fields of a transaction row holder. Eight come from
 * onNavigationEvent.ICustomTabsCallback with the expected widget class, and rootView comes from
 * onNavigationEvent.onMessageChannelReady without one. titleLine2 is taken from the id
 * item_cashback_transaction_description_textview, not from a title id. No listeners are attached,
 * so unbind only drops the target and nulls the same nine fields, throwing if called a second
 * time.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import o.onNavigationEvent;

import pl.ixvenia.prd.R;

public class CashbackTransactionItemViewHolder_ViewBinding implements Unbinder {
  private CashbackTransactionItemViewHolder target;

  @UiThread
  public CashbackTransactionItemViewHolder_ViewBinding(CashbackTransactionItemViewHolder target,
      View source) {
    this.target = target;

    // Each call is given the source view, a layout id, a field description and the expected class,
    // and its result is stored directly in the holder's field.
    target.icon = onNavigationEvent.ICustomTabsCallback(source, R.id.item_cashback_transaction_icon, "field 'icon'", ImageView.class);
    target.title = onNavigationEvent.ICustomTabsCallback(source, R.id.item_cashback_transaction_title_textview, "field 'title'", TextView.class);
    target.titleLine2 = onNavigationEvent.ICustomTabsCallback(source, R.id.item_cashback_transaction_description_textview, "field 'titleLine2'", TextView.class);
    target.descriptionLine1 = onNavigationEvent.ICustomTabsCallback(source, R.id.item_cashback_transaction_description_line1, "field 'descriptionLine1'", TextView.class);
    target.descriptionLine2 = onNavigationEvent.ICustomTabsCallback(source, R.id.item_cashback_transaction_description_line2, "field 'descriptionLine2'", TextView.class);
    target.amount = onNavigationEvent.ICustomTabsCallback(source, R.id.item_cashback_transaction_amount, "field 'amount'", TextView.class);
    // rootView is declared as a plain View, so this call takes no class argument.
    target.rootView = onNavigationEvent.onMessageChannelReady(source, R.id.item_cashback_transaction_root, "field 'rootView'");
    target.arrowImageView = onNavigationEvent.ICustomTabsCallback(source, R.id.item_cashback_transaction_arrow, "field 'arrowImageView'", ImageView.class);
    target.transactionDescriptionGroup = onNavigationEvent.ICustomTabsCallback(source, R.id.transaction_description_group, "field 'transactionDescriptionGroup'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashbackTransactionItemViewHolder target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.titleLine2 = null;
    target.descriptionLine1 = null;
    target.descriptionLine2 = null;
    target.amount = null;
    target.rootView = null;
    target.arrowImageView = null;
    target.transactionDescriptionGroup = null;
  }
}
