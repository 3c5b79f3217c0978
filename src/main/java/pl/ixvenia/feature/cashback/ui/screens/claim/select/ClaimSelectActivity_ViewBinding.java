/*
 * Connects ClaimSelectActivity to its layout. The constructor finds the container and the next
 * button in the root view, failing if either is missing or has the wrong type, and routes
 * next-button clicks through a debouncing listener to onViewClicked. unbind undoes this once by
 * clearing the fields and the listener.
 */
package pl.ixvenia.feature.cashback.ui.screens.claim.select;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.DebouncingOnClickListener;
import common.Utils;

import pl.ixvenia.prd.R;

public class ClaimSelectActivity_ViewBinding implements Unbinder {
    private ClaimSelectActivity target;
    private View view;

    @UiThread
    public ClaimSelectActivity_ViewBinding(final ClaimSelectActivity claimSelectActivity, View rootView) {
        this.target = claimSelectActivity;
        claimSelectActivity.claimContainer = Utils.findRequiredViewAsType(rootView, R.id.claim_container_ll, "field 'claimContainer'", LinearLayout.class);
        // One lookup serves both the nextBt field and the click handler, so the button must exist
        // in the layout.
        View nextView = Utils.findRequiredView(rootView, R.id.next_bt, "field 'nextBt' and method 'onViewClicked'");
        claimSelectActivity.nextBt = Utils.castView(nextView, R.id.next_bt, "field 'nextBt'", Button.class);
        // Kept so unbind can remove the click listener later.
        this.view = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                claimSelectActivity.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClaimSelectActivity claimSelectActivity = this.target;
        if (claimSelectActivity != null) {
            this.target = null;
            claimSelectActivity.claimContainer = null;
            claimSelectActivity.nextBt = null;
            this.view.setOnClickListener(null);
            this.view = null;
            return;
        }
        // A second unbind call throws, because the first call already set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
