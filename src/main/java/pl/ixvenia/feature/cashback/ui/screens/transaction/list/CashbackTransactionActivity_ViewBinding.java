/*
 * Binds the transaction screen's pager and tab layout into the activity's fields. It also forwards
 * clicks on the complaint button, together with the clicked view, to fileComplaintButton. Nothing
 * is bound through a parent binding, so unbind alone releases everything: it drops the target,
 * nulls both fields and detaches the click listener.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import o.LockableViewPager;
import o.extraCallbackWithResult;
import o.onNavigationEvent;

import pl.ixvenia.prd.R;

public class CashbackTransactionActivity_ViewBinding implements Unbinder {
  private CashbackTransactionActivity target;

  /**
   * Held only so unbind can detach the listener it attached.
   */
  private View complaintButton;

  @UiThread
  public CashbackTransactionActivity_ViewBinding(final CashbackTransactionActivity target,
      View source) {
    this.target = target;

    target.viewPager = onNavigationEvent.ICustomTabsCallback(source, R.id.activity_cashback_transactions_pager, "field 'viewPager'", LockableViewPager.class);
    target.tabLayout = onNavigationEvent.ICustomTabsCallback(source, R.id.activity_cashback_transactions_tabs, "field 'tabLayout'", TabLayout.class);
    View view;
    view = onNavigationEvent.onMessageChannelReady(source, R.id.activity_cashback_transactions_button, "method 'fileComplaintButton'");
    complaintButton = view;
    view.setOnClickListener(new extraCallbackWithResult() {
      @Override
      public void extraCallback(View v) {
        target.fileComplaintButton(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashbackTransactionActivity target = this.target;
    // Clearing the target before anything else makes a second unbind throw rather than null fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;

    complaintButton.setOnClickListener(null);
    complaintButton = null;
  }
}
