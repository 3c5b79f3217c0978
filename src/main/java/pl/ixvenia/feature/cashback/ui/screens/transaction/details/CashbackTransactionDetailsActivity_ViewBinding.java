/*
 * Binds the activity's pager field to the view with the pager id in the inflated layout, and
 * clears it on unbind. The lookup fails if the view is missing or has another type. Unbinding
 * nulls the stored target, so a second unbind throws IllegalStateException.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import common.ViewBindingUtils;

import pl.ixvenia.prd.R;

public class CashbackTransactionDetailsActivity_ViewBinding implements Unbinder {
    private CashbackTransactionDetailsActivity target;

    @UiThread
    public CashbackTransactionDetailsActivity_ViewBinding(CashbackTransactionDetailsActivity target,
            View source) {
        this.target = target;

        // The quoted field name is the text used in the failure message.
        target.customViewPager = ViewBindingUtils.findRequiredViewAsType(source,
                R.id.activity_cashback_transactions_details_pager, "field 'customViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashbackTransactionDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customViewPager = null;
    }
}
