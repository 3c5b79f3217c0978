/*
 * Binds the amount and comment form fields and the next button for the incorrect amount screen.
 * Button clicks are routed to the activity's onViewClicked. unbind clears both fields and detaches
 * the click listener, and it may run only once.
 */
package pl.ixvenia.feature.cashback.ui.screens.claim.forms;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import core.BindingUtils;
import core.DebouncingClickListener;

import pl.ixvenia.feature.cashback.ui.view.FormComplaintView;
import pl.ixvenia.prd.R;

public class IncorrectAmountActivity_ViewBinding implements Unbinder {
    private IncorrectAmountActivity target;

    /**
     * Kept so that unbind can remove the listener it set, since the activity holds no reference to
     * the button.
     */
    private View nextButton;

    @UiThread
    public IncorrectAmountActivity_ViewBinding(IncorrectAmountActivity target, View source) {
        this.target = target;

        target.amountForm = BindingUtils.findRequiredViewAsType(source, R.id.amountForm, "field 'amountForm'", FormComplaintView.class);
        target.commentForm = BindingUtils.findRequiredViewAsType(source, R.id.commentForm, "field 'commentForm'", FormComplaintView.class);
        View view;
        view = BindingUtils.findRequiredView(source, R.id.next_bt, "method 'onViewClicked'");
        nextButton = view;
        // The anonymous listener captures target, and its doClick forwards each delivered click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IncorrectAmountActivity target = this.target;
        // target is nulled on the first call, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.amountForm = null;
        target.commentForm = null;

        // Removing the listener drops the button's reference to the captured activity after
        // unbinding.
        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
