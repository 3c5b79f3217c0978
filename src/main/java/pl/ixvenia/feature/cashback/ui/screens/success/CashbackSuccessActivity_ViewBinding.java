/*
 * Connects CashbackSuccessActivity to its layout: the constructor fills headerView, iconView and
 * messageView and makes clicks on the close view call onCloseClick. unbind reverses this by
 * nulling the three fields and detaching the listener, and it throws IllegalStateException if the
 * bindings were already cleared.
 */
package pl.ixvenia.feature.cashback.ui.screens.success;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.ClickListener;
import o.ViewFinder;

import pl.ixvenia.prd.R;

public class CashbackSuccessActivity_ViewBinding implements Unbinder {
    private CashbackSuccessActivity target;

    private View closeView;

    @UiThread
    public CashbackSuccessActivity_ViewBinding(final CashbackSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.headerView = ViewFinder.findRequiredViewAsType(source, R.id.cashbackSuccessHeader, "field 'headerView'", TextView.class);
        target.iconView = ViewFinder.findRequiredViewAsType(source, R.id.cashbackSuccessIcon, "field 'iconView'", ImageView.class);
        target.messageView = ViewFinder.findRequiredViewAsType(source, R.id.cashbackSuccessMessage, "field 'messageView'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.cashbackSuccessClose, "method 'onCloseClick'");
        closeView = view;
        // The anonymous listener holds target, so while it stays attached the activity remains
        // reachable from the close view.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CashbackSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second call fail instead of repeating the
        // teardown.
        this.target = null;

        target.headerView = null;
        target.iconView = null;
        target.messageView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
