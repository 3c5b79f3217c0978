/*
 * Final step of an email change: takes a new address, validates it, and sends it with the encoded
 * password passed in by the previous screen. onCreate reads that password from the intent, sets
 * the field's validator and observes the view model's result. onNextClick submits through the view
 * model, and handleState toggles progress and passes the returned output to resultDispatcher. The
 * dispatcher maps that output to an EmailEntryResult, and SUCCESS returns to the home screen.
 */
package pl.ixvenia.feature.profile.ui.screen.emailchange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Arrays;

import o.BaseActivity;
import common.UserEmailChangeViewModel;
import o.EmailValidator;
import o.InputHelper;
import o.UserCommunicationHandler;
import o.Routes;
import o.Telemetry;
import o.ToolbarConfiguration;

import pl.ixvenia.core.platform.view.views.forms.FormFieldView;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.UserEmailChangeInput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.prd.R;

public class EmailEntryActivity extends BaseActivity {

    @BindView
    FormFieldView emailTv;

    private UserEmailChangeViewModel emailViewModel;
    /**
     * Filled in onCreate from the EXTRA_KEY_PASSWORD extra, and null if the starting intent lacked
     * it. Sent unchanged with each change request.
     */
    private String encodedPassword;

    /**
     * Built with every EmailEntryResult value as its candidates. Its callback casts the result
     * back to EmailEntryResult before calling onResult.
     */
    private UserCommunicationHandler resultDispatcher = new UserCommunicationHandler<>(result -> onResult((EmailEntryResult) result), Arrays.asList(EmailEntryResult.values()));

    private void onResult(EmailEntryResult result) {
        // Only SUCCESS navigates; FAIL falls to default and the screen stays open.
        switch (result) {
            case SUCCESS:
                navigateHome();
                break;
            default:
                break;
        }
    }

    @OnClick
    public void onNextClick(View nextBt) {
        Telemetry.onButtonClick();
        // Nothing is sent when the validator set in onCreate rejects the text.
        if (emailTv.isValid()) {
            emailViewModel.changeEmail(new UserEmailChangeInput(emailTv.getText(), encodedPassword));
        }
    }

    /**
     * onCreate reads the password back under the same extra key, so the two places must use the
     * same name.
     */
    public static Intent newIntent(Context context, String encodedPassword) {
        Intent intent = new Intent(context, EmailEntryActivity.class);
        intent.putExtra("EXTRA_KEY_PASSWORD", encodedPassword);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        InputHelper.reset();
        encodedPassword = getIntent().getStringExtra("EXTRA_KEY_PASSWORD");

        emailTv.setTelemetryName("usprfl-emailEdit");
        emailTv.setValidator(R.string.validation_wrong_email, new EmailValidator());
        emailViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserEmailChangeViewModel.class);
        // Observing with this activity as owner ties updates to its lifecycle, so handleState runs
        // only while the activity is active.
        emailViewModel.getChangeEmailResult().observe(this, this::handleState);
    }

    private void handleState(ResponseWrapper response) {
        // A null wrapper is ignored.
        if (response != null) {
            switch (response.getStatus()) {
                // SUCCESS and ERROR both hide progress and hand the output to showError, where
                // resultDispatcher decides what is shown and whether onResult navigates.
                case SUCCESS:
                    setProgressVisible(false);
                    showError((BaseOutput) response.getData());
                    break;
                case LOADING:
                    setProgressVisible(true);
                    break;
                case ERROR:
                    setProgressVisible(false);
                    showError((BaseOutput) response.getData());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_entry;
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.email_entry_screen_title);
    }

    public void navigateHome() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing home activity to the front and closes the
        // activities above it in the task; finish then removes this screen as well.
        Intent cancelIntent = Routes.HOME.createIntent(this, null, null);
        cancelIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(cancelIntent);
        finish();
    }

    private void showError(BaseOutput result) {
        // The keyboard is hidden before the message appears.
        hideKeyboard();
        resultDispatcher.showFromOutput(this, result);
    }

    /**
     * Keys that the dispatcher matches against; getKey returns each value's key.
     */
    public enum EmailEntryResult implements UserCommunicationHandler.Keyed {
        SUCCESS("Success"),
        FAIL("Fail");

        private String key;

        EmailEntryResult(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return this.key;
        }
    }
}
