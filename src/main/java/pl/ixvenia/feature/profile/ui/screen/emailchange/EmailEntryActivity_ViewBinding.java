/*
 * Connects EmailEntryActivity to its layout. The constructor fills emailTv from email_tv and sends
 * clicks on next_bt to onNextClick through a DebouncedClickListener. unbind clears the field,
 * detaches the click listener and drops the view reference. It works once; a second call throws
 * IllegalStateException.
 */
package pl.ixvenia.feature.profile.ui.screen.emailchange;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.DebouncedClickListener;
import o.ViewFinder;

import pl.ixvenia.core.platform.view.views.forms.FormFieldView;
import pl.ixvenia.prd.R;

public class EmailEntryActivity_ViewBinding implements Unbinder {
    private EmailEntryActivity target;

    /**
     * Kept so that unbind can remove the listener from the button.
     */
    private View nextButton;

    @UiThread
    public EmailEntryActivity_ViewBinding(EmailEntryActivity target, View source) {
        this.target = target;

        target.emailTv = ViewFinder.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", FormFieldView.class);
        View nextButton = ViewFinder.findRequiredView(source, R.id.next_bt, "method 'onNextClick'");
        this.nextButton = nextButton;
        // target is captured here, so clicks keep reaching the activity until unbind removes this
        // listener.
        nextButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View view) {
                target.onNextClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailEntryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailTv = null;
        nextButton.setOnClickListener(null);
        this.nextButton = null;
    }
}
