/*
 * Retry action for the form's details error view: each click calls loadDetails on the fragment's
 * view model again, reaching it through the static viewModelOf accessor.
 */
package app;

import android.view.View;

final class WithdrawalRetryClickListener implements View.OnClickListener {
    final CashbackWithdrawalFormFragment fragment;

    WithdrawalRetryClickListener(final CashbackWithdrawalFormFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View it) {
        CashbackWithdrawalFormFragment.viewModelOf(this.fragment).loadDetails();
    }
}
