package common;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the transactions of one cashback withdrawal: o.CashbackWithdrawalTransactionsActivity with
 * its "withdrawal_id" extra. That screen is named by its class name because it is not built yet.
 */
public final class TransactionNavigator {
    private TransactionNavigator() {
    }

    public static Intent createTransactionIntent(Context context, String withdrawalId) {
        return new Intent().setClassName(context, "o.CashbackWithdrawalTransactionsActivity")
                .putExtra("withdrawal_id", withdrawalId);
    }
}
