/*
 * Wires the two clickable views of the cashback share layout to CashbackShareActivity. The view
 * with id activity_cashback_share_goto calls onCloseClicked, and the invite button calls
 * onGoToClicked. No fields are injected, so unbind only detaches the two listeners and drops the
 * references.
 */
package pl.ixvenia.feature.cashback.ui.screens.share;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.ClickListener;
import o.ViewFinder;

import pl.ixvenia.prd.R;

public class CashbackShareActivity_ViewBinding implements Unbinder {
    private CashbackShareActivity target;

    private View goToView;

    private View inviteView;

    @UiThread
    public CashbackShareActivity_ViewBinding(final CashbackShareActivity target, View source) {
        this.target = target;

        View view;
        // goToView is the view whose clicks run onCloseClicked, while inviteView runs
        // onGoToClicked.
        view = ViewFinder.findRequiredView(source, R.id.activity_cashback_share_goto, "method 'onCloseClicked'");
        goToView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClicked();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.activity_cashback_share_invite_button, "method 'onGoToClicked'");
        inviteView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onGoToClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CashbackShareActivity target = this.target;
        // Because target is set to null first, a repeated unbind fails at once with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        goToView.setOnClickListener(null);
        goToView = null;
        inviteView.setOnClickListener(null);
        inviteView = null;
    }
}
