/*
 * First step of an email change: the user re-enters the current password, which is encoded and
 * sent for validation before EmailEntryActivity opens. onViewClicked encodes the typed password,
 * clears the field and asks PasswordViewModel to validate it. handlePasswordResult opens the next
 * screen with the encoded value when the password is confirmed correct, and otherwise passes the
 * output to resultDispatcher. The forgot-password link shows a confirmation dialog whose OK asks
 * the view model for a reset, and on success handleUserInfo shows a dialog with the user's email.
 * Both observers toggle the progress indicator and show a connection error on ERROR.
 */
package pl.ixvenia.feature.profile.ui.screen.emailchange;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;

import o.BaseActivity;
import app.ClassResolver;
import o.AppAlertDialog;
import o.InputHelper;
import o.PasswordViewModel;
import o.UserCommunicationHandler;
import o.Telemetry;
import o.ToolbarConfiguration;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.PasswordValidateOutput;
import pl.ixvenia.prd.R;

public class PasswordCheckActivity extends BaseActivity {

    private PasswordViewModel passwordViewModel;

    @BindView
    TextInputEditText passwordTv;

    @BindView
    TextView forgotPasswordTv;

    @BindView
    Button nextBt;

    /**
     * Set on each next click before validation and forwarded to EmailEntryActivity; the plain
     * password is not stored in a field.
     */
    private String encodedPassword;

    /**
     * The candidates are the PasswordResult values. onResult takes no action for FAIL, so a
     * failure only shows the message the dispatcher picks.
     */
    private UserCommunicationHandler resultDispatcher = new UserCommunicationHandler<>(PasswordCheckActivity::onResult, Arrays.asList(PasswordResult.values()));

    private static void onResult(PasswordResult result) {
        switch (result) {
            case FAIL:
                break;
            default:
                break;
        }
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, PasswordCheckActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this intent be started from a context that is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        InputHelper.clearFocus();
        InputHelper.hideKeyboard();
        passwordViewModel = ViewModelProviders.of(this, viewModelFactory).get(PasswordViewModel.class);
        // Two separate results are observed, the reset request and the password check, each with
        // its own handler.
        passwordViewModel.getResetPasswordResult().observe(this, this::handleUserInfo);
        passwordViewModel.getPasswordValidateResult().observe(this, this::handlePasswordResult);
        // The listener returns false, so the field still receives the touch after it is tracked.
        passwordTv.setOnTouchListener(PasswordCheckActivity::onPasswordTouch);
    }

    private void handleUserInfo(ResponseWrapper response) {
        if (response != null) {
            switch (response.getStatus()) {
                case SUCCESS:
                    setProgressVisible(false);
                    // Reads the email from userInformationManager at the moment the reset
                    // succeeds.
                    showResetSentDialog(userInformationManager.getUser().getEmail());
                    break;
                case LOADING:
                    setProgressVisible(true);
                    break;
                case ERROR:
                    setProgressVisible(false);
                    showMessage(getResources().getString(R.string.server_connection_error), -1);
                    break;
                default:
                    break;
            }
        }
    }

    private void handlePasswordResult(ResponseWrapper response) {
        if (response != null) {
            switch (response.getStatus()) {
                case SUCCESS:
                    setProgressVisible(false);
                    // A missing output and a false isPasswordCorrect both go to the dispatcher;
                    // only a confirmed password moves on.
                    if (response.getData() != null && ((PasswordValidateOutput) response.getData()).isPasswordCorrect()) {
                        // finish removes this screen, so pressing back from email entry does not
                        // return to the password step.
                        startActivity(EmailEntryActivity.newIntent(this, encodedPassword));
                        finish();
                    } else {
                        resultDispatcher.showFromOutput(this, (BaseOutput) response.getData());
                    }
                    break;
                case LOADING:
                    setProgressVisible(true);
                    break;
                case ERROR:
                    setProgressVisible(false);
                    showMessage(getResources().getString(R.string.server_connection_error), -1);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * On ACTION_DOWN the touch is tracked. Returning false leaves the event unconsumed.
     */
    private static boolean onPasswordTouch(View v, MotionEvent event) {
        // On a press-down the keyboard is hidden; other actions are ignored.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            InputHelper.hideKeyboard();
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_check;
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.change_email_process);
    }

    private void showResetSentDialog(String email) {
        hideKeyboard();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // Inflated with a null parent because the dialog provides its own window for the view.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_forgot_password_send, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog dialog = dialogBuilder.create();

        ((TextView) dialogView.findViewById(R.id.mail)).setText(email);

        // close_btn dismisses the dialog.
        dialogView.findViewById(R.id.close_btn).setOnClickListener(dismissListener -> PasswordCheckActivity.dismissDialog(dialog, dismissListener));
        // Back dismisses the dialog; returning false lets the key event continue to default
        // handling.
        dialog.setOnKeyListener(PasswordCheckActivity::onDialogKey);
        dialog.setOnDismissListener(DialogInterface::dismiss);
        dialog.show();
    }

    private static void dismissDialog(AlertDialog dialog, View dismissListener) {
        dialog.dismiss();
    }

    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == (KeyEvent.KEYCODE_BACK)) {
            dialog.dismiss();
        }
        return false;
    }

    @OnClick
    public void onViewClicked(View view) {
        // Both bound views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.next_bt:
                Telemetry.onButtonClick();
                String password = passwordTv.getText().toString();
                // The password encoder is resolved at runtime and invoked reflectively
                try {
                    Object[] args = {password};
                    // Calls the static method onMessageChannelReady on the resolved class with a
                    // null receiver and the typed password; its String result becomes
                    // encodedPassword.
                    encodedPassword = (String) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getWindowTouchSlop()
                            >> 8), -16777139 - Color.rgb(0, 0, 0), 20 - View.resolveSize(0, 0)))
                            .getMethod("onMessageChannelReady", String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a failure thrown inside the called method in
                    // InvocationTargetException, so its cause is rethrown when present; other
                    // failures are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // The field is emptied right after encoding, before the validation request starts.
                passwordTv.setText("");
                passwordViewModel.validatePassword(encodedPassword);
                break;
            case R.id.forgot_password_tv:
                InputHelper.logForgotPassword();
                showRestartPasswordDialog();
                break;
        }
    }

    private void showRestartPasswordDialog() {
        // No dialog is shown without a signed-in user and a non-empty email, because the message
        // names that address.
        if (userInformationManager != null && userInformationManager.getUser() != null) {
            String email = userInformationManager.getUser().getEmail();
            if (!TextUtils.isEmpty(email)) {
                AppAlertDialog.Builder builder = new AppAlertDialog.Builder(this);
                builder.setTitle(R.string.restart_password);
                builder.setMessage(getString(R.string.reset_password_message, email));
                builder.setCancelable(true);
                // Only OK starts the reset request; Cancel only dismisses.
                builder.setPositiveButton(getString(R.string.ok), this::onRestartConfirmed);
                builder.setNegativeButton(getString(R.string.cancel), PasswordCheckActivity::dismiss);
                builder.show();
            }
        }
    }

    private static void dismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onRestartConfirmed(DialogInterface dialog, int which) {
        passwordViewModel.requestResetPassword();
        dialog.dismiss();
    }

    /**
     * Java infers T as RuntimeException at each call site, so a checked throwable passes out
     * without a throws clause. The cast is unchecked at runtime, and the RuntimeException return
     * type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keys the dispatcher can match; FAIL is the only one.
     */
    public enum PasswordResult implements UserCommunicationHandler.Keyed {
        FAIL("Fail");

        private String key;

        PasswordResult(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return this.key;
        }
    }
}
