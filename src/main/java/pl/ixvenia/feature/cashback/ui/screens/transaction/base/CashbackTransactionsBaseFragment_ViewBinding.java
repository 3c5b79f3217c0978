/*
 * Extends the base binding to three more views of the transactions fragment. The superclass
 * constructor binds the shared views first, then this one looks up the list, the empty-state
 * container and the empty message by id. unbind releases its own fields before handing over to the
 * superclass. Each level keeps its own target reference, so each throws on a repeated unbind.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import common.ViewFinder;

import pl.ixvenia.prd.R;

public class CashbackTransactionsBaseFragment_ViewBinding extends CashbackOperationsBaseFragment_ViewBinding {

    private CashbackTransactionsBaseFragment target;

    @UiThread
    public CashbackTransactionsBaseFragment_ViewBinding(CashbackTransactionsBaseFragment target,
            View source) {
        super(target, source);
        this.target = target;

        target.transactionListView = ViewFinder.findRequiredView(source, R.id.cashback_transactions_list, "field 'transactionListView'");
        target.transactionEmptyView = ViewFinder.findRequiredView(source, R.id.cashback_transactions_empty, "field 'transactionEmptyView'");
        target.transactionEmptyMessageView = ViewFinder.findRequiredViewAsType(source, R.id.cashback_transactions_empty_message, "field 'transactionEmptyMessageView'", TextView.class);
    }

    @Override
    public void unbind() {
        final CashbackTransactionsBaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.transactionListView = null;
        target.transactionEmptyView = null;
        target.transactionEmptyMessageView = null;

        // Required by the superclass CallSuper contract; without it the base view fields would
        // stay set.
        super.unbind();
    }
}
