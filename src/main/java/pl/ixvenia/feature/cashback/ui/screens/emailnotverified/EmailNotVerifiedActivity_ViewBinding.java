/*
 * Connects EmailNotVerifiedActivity to its inflated layout: the constructor fills userEmailTv and
 * attaches listeners that send clicks on the verification link to onVerifyEmailClick and clicks on
 * the change-email button to onChangeEmailClick. It keeps both clicked views so that unbind can
 * later detach their listeners and drop every reference.
 */
package pl.ixvenia.feature.cashback.ui.screens.emailnotverified;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.ClickListener;
import o.ViewFinder;

import pl.ixvenia.prd.R;

public class EmailNotVerifiedActivity_ViewBinding implements Unbinder {
    private EmailNotVerifiedActivity target;

    private View verifyEmailView;

    private View changeEmailView;

    @UiThread
    public EmailNotVerifiedActivity_ViewBinding(final EmailNotVerifiedActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field or method the lookup is for.
        target.userEmailTv = ViewFinder.findRequiredViewAsType(source, R.id.user_email_tv, "field 'userEmailTv'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.link_to_email_verification_tv, "method 'onVerifyEmailClick'");
        verifyEmailView = view;
        // The anonymous listener captures target, so the activity stays reachable from this view
        // until unbind clears the listener.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onVerifyEmailClick();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.change_email_btn, "method 'onChangeEmailClick'");
        changeEmailView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChangeEmailClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailNotVerifiedActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that were
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userEmailTv = null;

        verifyEmailView.setOnClickListener(null);
        verifyEmailView = null;
        changeEmailView.setOnClickListener(null);
        changeEmailView = null;
    }
}
