package common;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the transactions of one cashback withdrawal: o.CashbackWithdrawalTransactionsActivity with
 * its "withdrawal_id" extra.
 */
public final class TransactionNavigator {
    private TransactionNavigator() {
    }

    public static Intent createTransactionIntent(Context context, String withdrawalId) {
        return o.CashbackWithdrawalTransactionsActivity.createIntent(context, withdrawalId);
    }
}
