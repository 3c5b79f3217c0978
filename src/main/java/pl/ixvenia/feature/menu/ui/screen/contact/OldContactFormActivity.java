/*
 * A native contact form where the user picks a subject from a radio group and enters a name, email
 * and message. Submitting requires a non-empty email and message and an email accepted by
 * EmailValidator. The form is then sent through goodieService as a ContactFormInput, with work on
 * the IO scheduler and results handled on the main thread. On success the fields are cleared and
 * an info dialog opens, and an OK result from it finishes the activity. On failure a snackbar and
 * a retry action appear, and retry sends the current field contents again. Focus losses report to
 * Analytics, and the name is sanitized.
 */
package pl.ixvenia.feature.menu.ui.screen.contact;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import common.Analytics;
import o.BaseScreenActivity;
import common.EmailValidator;
import common.IoScheduler;
import common.MainScheduler;
import o.CardViewApi17Impl;
import common.TextSanitizer;

import pl.ixvenia.core.platform.view.utils.InfoDialogActivity;
import pl.ixvenia.datasource.model.request.ContactFormInput;
import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.datasource.model.response.output.ContactSendOutput;
import pl.ixvenia.prd.R;

public class OldContactFormActivity extends BaseScreenActivity {

    /**
     * The radio currently showing the check drawable, kept so onSubjectChanged can remove the
     * drawable before moving it.
     */
    private RadioButton checkedRadio;
    /**
     * Opinion is sent if the user never changes the subject.
     */
    private ContactFormInput.ContactType contactType = ContactFormInput.ContactType.Opinion;

    private EmailValidator emailValidator = new EmailValidator();
    /**
     * Holds the running send so onDestroy can dispose it, and each send replaces it.
     */
    private CardViewApi17Impl subscription;

    @BindView
    TextView nameTv;

    @BindView
    EditText nameEt;

    @BindView
    TextView emailTv;

    @BindView
    EditText emailEt;

    @BindView
    TextView subjectTv;

    @BindView
    RadioGroup subjectRadioGroup;

    @BindView
    TextView messageTv;

    @BindView
    EditText messageEt;

    @BindView
    TextView requiredFieldsTv;

    @BindDrawable
    Drawable radioCheckedDrawable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts from the radio checked in the layout so the first change can clear its drawable.
        checkedRadio = subjectRadioGroup.findViewById(subjectRadioGroup.getCheckedRadioButtonId());
        subjectRadioGroup.setOnCheckedChangeListener(this::onSubjectChanged);

        // Each upper-cased label gets a trailing asterisk, while requiredFieldsTv below gets a
        // leading one.
        setLabelText(emailTv, getString(R.string.contact_form_email).toUpperCase(), false);
        setLabelText(subjectTv, getString(R.string.contact_form_subject).toUpperCase(), false);
        setLabelText(messageTv, getString(R.string.contact_form_message).toUpperCase(), false);
        setLabelText(requiredFieldsTv, getString(R.string.contact_form_required_fields), true);

        nameEt.setOnFocusChangeListener(this::onNameFocusChanged);
        emailEt.setOnFocusChangeListener(this::onEmailFocusChanged);
        messageEt.setOnFocusChangeListener(this::onMessageFocusChanged);

        // The email field is prefilled only when a user with a non-empty email is present.
        final User user = userInformationManager.getUser();
        if (user != null && !TextUtils.isEmpty(user.getEmail())) {
            emailEt.setText(user.getEmail());
        }

        setToolbarTitle(getResources().getString(R.string.contact_form_header));
        resetToolbar();
    }

    private void onSubjectChanged(RadioGroup group, int checkedId) {
        // The old radio's drawable is cleared before checkedRadio is reassigned, so only one radio
        // shows the check.
        checkedRadio.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        checkedRadio = group.findViewById(checkedId);
        checkedRadio.setCompoundDrawablesWithIntrinsicBounds(null, null, radioCheckedDrawable, null);

        // Ids not listed here leave contactType unchanged.
        switch (checkedId) {
            case R.id.radio_opinion:
                contactType = ContactFormInput.ContactType.Opinion;
                break;
            case R.id.radio_technical_support:
                contactType = ContactFormInput.ContactType.TechnicalProblem;
                break;
            case R.id.radio_ideas:
                contactType = ContactFormInput.ContactType.SuggestionsAndIdeas;
                break;
            case R.id.radio_other:
                contactType = ContactFormInput.ContactType.Other;
                break;
        }

        Analytics.trackRadioChange();
    }

    private void onNameFocusChanged(View v, boolean hasFocus) {
        // Runs only when focus leaves a non-empty field, and the text is replaced with its
        // sanitized form.
        if (!hasFocus && !TextUtils.isEmpty(nameEt.getText().toString())) {
            Analytics.trackNameChange();
            nameEt.setText(TextSanitizer.sanitize(nameEt.getText().toString()));
        }
    }

    private void onEmailFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus && !TextUtils.isEmpty(emailEt.getText().toString())) {
            Analytics.trackEmailChange();
        }
    }

    private void onMessageFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus && !TextUtils.isEmpty(messageEt.getText().toString())) {
            Analytics.trackMessageChange();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.trackResume();
    }

    // Adds a magenta asterisk before or after the label text
    private void setLabelText(TextView textView, String text, boolean bold) {
        // The bold flag only decides where the asterisk goes. For text "EMAIL" with false, the
        // asterisk lands at index 5 and is colored from 5 to 6, and with true it is colored from 0
        // to 1.
        SpannableStringBuilder builder = new SpannableStringBuilder();

        int startIndex, stopIndex;
        if (bold) {
            builder.append("*");
            builder.append(text);
            startIndex = 0;
            stopIndex = 1;
        } else {
            builder.append(text);
            startIndex = builder.length();
            builder.append("*");
            stopIndex = builder.length();
        }

        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the asterisk from taking
        // the color.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_magenta)), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    @OnClick
    void onSubmitFormClick() {
        // Only email and message are checked, so the name may be empty.
        if (isFormFilled()) {
            if (isEmailValid()) {
                updateVisuals();
            } else {
                showSnackbar(getResources().getString(R.string.contact_form_enter_valid_email), -1);
            }
        } else {
            showSnackbar(getResources().getString(R.string.contact_form_enter_valid_email), -1);
        }
        // Tracked on every tap, whether or not the form was sent.
        Analytics.trackSubmit();
    }

    private void updateVisuals() {
        String name = nameEt.getText().toString();
        // The email is trimmed here and in isEmailValid, while name and message are sent exactly
        // as typed.
        String email = emailEt.getText().toString().trim();
        String opinion = messageEt.getText().toString();

        setProgressVisible(true);

        // subscribeOn moves the request to the IO scheduler, and observeOn brings the callbacks
        // back to the main thread, where they touch views.
        subscription = goodieService.sendContactForm(new ContactFormInput(name, email, opinion, contactType))
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(this::onSendSuccess, this::onSendError);
    }

    private void onSendSuccess(ContactSendOutput contactSendOutput) throws Exception {
        setProgressVisible(false);
        // An unsuccessful output only hides the progress, with no message and the fields kept.
        if (contactSendOutput.isSuccessful()) {
            validateRelationship();
            // Request code 312 must match the check in onActivityResult, which finishes the
            // screen.
            startActivityForResult(InfoDialogActivity.createIntent(this,
                    getString(R.string.contact_form_message_sent),
                    getString(R.string.contact_form_info),
                    getString(R.string.contact_from_go_back_to_goodie)), 312);
        }
    }

    private void onSendError(Throwable throwable) throws Exception {
        setProgressVisible(false);
        showSnackbar(getResources().getString(R.string.server_connection_error), -1);
        // Retry calls updateVisuals, which reads the fields again rather than reusing the earlier
        // input.
        showError(throwable, this::onRetryClicked);
    }

    private void onRetryClicked(View view) {
        updateVisuals();
    }

    private void validateRelationship() {
        nameEt.setText("");
        emailEt.setText("");
        messageEt.setText("");
    }

    private boolean isFormFilled() {
        // Whitespace-only text counts as filled here, so the trimmed email is left to the
        // validator.
        return !TextUtils.isEmpty(emailEt.getText()) && !TextUtils.isEmpty(messageEt.getText());
    }

    private boolean isEmailValid() {
        // Trimming keeps surrounding spaces from failing the check.
        return emailValidator.validate(emailEt.getText().toString().trim());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The info dialog confirming the sent message was closed
        if (requestCode == 312 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The subscription is null when nothing was sent, so dispose is skipped.
        if (subscription != null) {
            subscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Analytics.trackBack();
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }
}
