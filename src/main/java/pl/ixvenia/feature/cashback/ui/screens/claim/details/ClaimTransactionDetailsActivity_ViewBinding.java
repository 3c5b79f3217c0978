/*
 * Binds the details screen's recycler view field from the given source view and clears that field
 * again on unbind.
 */
package pl.ixvenia.feature.cashback.ui.screens.claim.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import core.BindingUtils;

import pl.ixvenia.prd.R;

public class ClaimTransactionDetailsActivity_ViewBinding implements Unbinder {
    private ClaimTransactionDetailsActivity target;

    @UiThread
    public ClaimTransactionDetailsActivity_ViewBinding(ClaimTransactionDetailsActivity target, View source) {
        this.target = target;

        // Looks the view up by id as a RecyclerView. The quoted text names the field being bound.
        target.recyclerView = BindingUtils.findRequiredViewAsType(source, R.id.activity_cashback_claim_transactions_recycle_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClaimTransactionDetailsActivity target = this.target;
        // unbind can succeed only once, because it nulls target. A second call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
