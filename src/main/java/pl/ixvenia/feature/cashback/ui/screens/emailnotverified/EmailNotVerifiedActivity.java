/*
 * Shows the address that still needs verifying and lets the user either resend a verification
 * email or move to the email-change flow. onCreate binds the views, reads the address from the
 * launch intent, gets the view model and then subscribes to its state, and each state change
 * drives the loading, content and error views. A successful send hands the response output to
 * actionHandler, which calls back into handleEvent, where a SUCCESS outcome closes the screen.
 * Back, the change-email path and SUCCESS all end by finishing this activity.
 */
package pl.ixvenia.feature.cashback.ui.screens.emailnotverified;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Arrays;

import o.UserCommunicationHandler;
import o.Analytics;
import o.BaseActivity;
import o.EmailVerificationViewModel;
import o.ToolbarConfiguration;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.feature.profile.ui.screen.emailchange.PasswordCheckActivity;
import pl.ixvenia.prd.R;

public class EmailNotVerifiedActivity extends BaseActivity {

    private String userEmail;
    private UserCommunicationHandler actionHandler;
    private EmailVerificationViewModel viewModel;
    @BindView(R.id.user_email_tv) TextView userEmailTv;

    /**
     * The handler gets a callback that casts each reported outcome to Outcome, together with the
     * list of every Outcome constant.
     */
    public EmailNotVerifiedActivity() {
        // Maps action results returned by the backend to screen outcomes
        actionHandler = new UserCommunicationHandler<>(
                outcome -> EmailNotVerifiedActivity.this.handleEvent((Outcome) outcome),
                Arrays.asList(Outcome.values())
        );
    }

    /**
     * Only SUCCESS is handled, and it finishes the screen; a new Outcome constant without its own
     * case here is ignored, because the switch has no default.
     */
    private void handleEvent(Outcome outcome) {
        switch (outcome) {
            case SUCCESS:
                closeScreen();
                break;
        }
    }

    /**
     * The address travels under extra_user_email, which onCreate reads back; without that extra
     * userEmail is null and the text view stays empty.
     */
    public static Intent newIntent(Context context, String userEmail) {
        return new Intent(context, EmailNotVerifiedActivity.class)
                .putExtra("extra_user_email", userEmail);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Analytics.trackScreenView();
        userEmail = getIntent().getStringExtra("extra_user_email");
        // The view model must exist before setupViews runs, because setupViews subscribes to its
        // state.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(EmailVerificationViewModel.class);
        setupViews();
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.cashback_email_not_verified_screen_title);
    }

    public void setupViews() {
        userEmailTv.setText(userEmail);
        // Using this activity as lifecycle owner stops updates once it is destroyed, and a
        // recreated activity subscribes to the same view model again.
        viewModel.getState().observe(this, response -> handleResponse(response));
    }

    private void handleResponse(ResponseWrapper response) {
        // A null emission has no status to act on, so it is skipped.
        if (response == null) {
            return;
        }
        switch (response.getStatus()) {
            case SUCCESS:
                showLoading(false);
                showContent(true);
                actionHandler.handle(this, (BaseOutput) response.getData());
                break;
            case LOADING:
                showLoading(true);
                // Content stays visible while loading as well, so the address remains on screen.
                showContent(true);
                break;
            case ERROR:
                showLoading(false);
                // Retry repeats the same request that a click on the verification link sends.
                showError(response.getThrowable(), view -> retry(view));
                break;
        }
    }

    private void retry(View view) {
        viewModel.sendVerificationEmail();
    }

    @OnClick
    public void onVerifyEmailClick() {
        Analytics.trackVerifyEmailClick();
        viewModel.sendVerificationEmail();
    }

    @OnClick
    public void onChangeEmailClick() {
        Analytics.trackChangeEmailClick();
        startActivity(PasswordCheckActivity.newIntent(this));
        // Finishing after starting the password check takes this screen off the back stack, so
        // going back from there does not return here.
        finish();
    }

    public void closeScreen() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_not_verified;
    }

    /**
     * Keys come from getKey, for example SUCCESS has the key "Success".
     */
    public enum Outcome implements UserCommunicationHandler.Keyed {
        SUCCESS("Success");

        private String key;

        Outcome(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }
    }
}
