/*
 * Connects OldContactFormActivity's nine views, its submit button and its check drawable to the
 * source view, and undoes the view and listener wiring on unbind. Taps on the submit button reach
 * onSubmitFormClick through the doClick method of an OnClickDebouncer subclass. The button is kept
 * in a field so unbind can remove its listener. radioCheckedDrawable is loaded here from the
 * source view's context, and unbind leaves it set.
 */
package pl.ixvenia.feature.menu.ui.screen.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import common.OnClickDebouncer;
import common.ViewUtils;

import pl.ixvenia.prd.R;

public class OldContactFormActivity_ViewBinding implements Unbinder {

    private OldContactFormActivity target;

    /**
     * Kept so unbind can detach the click listener it installs.
     */
    private View submitButton;

    @UiThread
    public OldContactFormActivity_ViewBinding(OldContactFormActivity target, View source) {
        this.target = target;

        target.nameTv = ViewUtils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'nameTv'", TextView.class);
        target.nameEt = ViewUtils.findRequiredViewAsType(source, R.id.contact_name_et, "field 'nameEt'", EditText.class);
        target.emailTv = ViewUtils.findRequiredViewAsType(source, R.id.contact_email_tv, "field 'emailTv'", TextView.class);
        target.emailEt = ViewUtils.findRequiredViewAsType(source, R.id.contact_email_et, "field 'emailEt'", EditText.class);
        target.subjectTv = ViewUtils.findRequiredViewAsType(source, R.id.contact_subject_tv, "field 'subjectTv'", TextView.class);
        target.subjectRadioGroup = ViewUtils.findRequiredViewAsType(source, R.id.contact_subject_radio_group, "field 'subjectRadioGroup'", RadioGroup.class);
        target.messageTv = ViewUtils.findRequiredViewAsType(source, R.id.contact_message_tv, "field 'messageTv'", TextView.class);
        target.messageEt = ViewUtils.findRequiredViewAsType(source, R.id.contact_message_et, "field 'messageEt'", EditText.class);
        target.requiredFieldsTv = ViewUtils.findRequiredViewAsType(source, R.id.contact_required_fields_tv, "field 'requiredFieldsTv'", TextView.class);
        submitButton = ViewUtils.findRequiredView(source, R.id.submit_form_btn, "method 'onSubmitFormClick'");
        // The anonymous listener captures target, so it holds the activity until unbind removes
        // the listener.
        submitButton.setOnClickListener(new OnClickDebouncer() {
            @Override
            public void doClick(View view) {
                target.onSubmitFormClick();
            }
        });
        // The drawable is loaded from the source view's context, and unbind does not clear it.
        target.radioCheckedDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.check_icon_comment);
    }

    @Override
    @CallSuper
    public void unbind() {
        OldContactFormActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.nameEt = null;
        target.emailTv = null;
        target.emailEt = null;
        target.subjectTv = null;
        target.subjectRadioGroup = null;
        target.messageTv = null;
        target.messageEt = null;
        target.requiredFieldsTv = null;

        // Removing the listener drops the listener's reference to the activity before the button
        // field itself is cleared.
        submitButton.setOnClickListener(null);
        submitButton = null;

    }
}
