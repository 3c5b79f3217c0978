/*
 * Connects PasswordCheckActivity to its layout. The constructor fills passwordTv, forgotPasswordTv
 * and nextBt, and sends clicks on forgot_password_tv and next_bt to onViewClicked, which tells
 * them apart by id. Each click listener is a DebouncedClickListener. unbind nulls the three
 * fields, removes both listeners and drops the stored views. A second call throws
 * IllegalStateException because the first clears target.
 */
package pl.ixvenia.feature.profile.ui.screen.emailchange;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import o.DebouncedClickListener;
import o.ViewFinder;

import pl.ixvenia.prd.R;

public class PasswordCheckActivity_ViewBinding implements Unbinder {
    private PasswordCheckActivity target;

    /**
     * The raw views are kept apart from the typed fields so that unbind can still detach their
     * listeners after the fields are cleared.
     */
    private View forgotPasswordView;

    private View nextView;

    @UiThread
    public PasswordCheckActivity_ViewBinding(final PasswordCheckActivity target, View source) {
        this.target = target;

        target.passwordTv = ViewFinder.findRequiredViewAsType(source, R.id.password_tv, "field 'passwordTv'", TextInputEditText.class);
        // The lookup is split into findRequiredView and castView so that the same view both fills
        // the typed field and receives the listener.
        View forgotPasswordTv = ViewFinder.findRequiredView(source, R.id.forgot_password_tv, "field 'forgotPasswordTv' and method 'onViewClicked'");
        target.forgotPasswordTv = ViewFinder.castView(forgotPasswordTv, R.id.forgot_password_tv, "field 'forgotPasswordTv'", TextView.class);
        this.forgotPasswordView = forgotPasswordTv;
        forgotPasswordTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View nextBt = ViewFinder.findRequiredView(source, R.id.next_bt, "field 'nextBt' and method 'onViewClicked'");
        target.nextBt = ViewFinder.castView(nextBt, R.id.next_bt, "field 'nextBt'", Button.class);
        this.nextView = nextBt;
        // Same handler as the forgot-password view; onViewClicked branches on next_bt.
        nextBt.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordCheckActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passwordTv = null;
        target.forgotPasswordTv = null;
        target.nextBt = null;

        forgotPasswordView.setOnClickListener(null);
        this.forgotPasswordView = null;
        nextView.setOnClickListener(null);
        this.nextView = null;
    }
}
