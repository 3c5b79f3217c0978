/*
 * On save, reads the current and new password fields, passes each through encode and posts both as
 * a UserPasswordChangeInput while progress shows. The request runs on Threads.io and answers on
 * Schedulers.mainThread, and the subscription goes into the inherited disposables. A successful
 * reply clears both fields and closes the screen. A null or unsuccessful reply, or a failed
 * request, calls showError with onSaveClicked as its action.
 */
package pl.ixvenia.feature.profile.ui.screen.passwordchange;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.ClassResolver;
import o.BaseActivity;
import o.Schedulers;
import o.Threads;
import o.ToolbarConfiguration;

import pl.ixvenia.datasource.model.request.UserPasswordChangeInput;
import pl.ixvenia.datasource.model.response.output.UserGetOutput;
import pl.ixvenia.prd.R;

/**
 * The profile editor's "Change password": the current and the new password go to
 * api/users/passwordChange in the form that the app's hidden password encoder gives, the encoder
 * that the e-mail change's PasswordCheckActivity calls (its class is not decoded here).
 */
public class ChangePasswordActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.change_password_save_bt).setOnClickListener(this::onSaveClicked);
    }

    private void onSaveClicked(View view) {
        EditText current = findViewById(R.id.old_password_et);
        EditText next = findViewById(R.id.new_password_et);
        // Both passwords are encoded before the request is built; an encoder failure throws here,
        // on the main thread, before progress is shown.
        UserPasswordChangeInput input = new UserPasswordChangeInput(encode(current.getText().toString()), encode(next.getText().toString()));
        showProgress(true);
        disposables.add(goodieService.changeUsersPassword(input)
                .subscribeOn(Threads.io())
                .observeOn(Schedulers.mainThread())
                .subscribe(this::onPasswordChanged, error -> showError(error, this::onSaveClicked)));
    }

    private void onPasswordChanged(UserGetOutput output) {
        showProgress(false);
        // A reply that reports failure goes to showError like a request error, but with null in
        // place of a throwable.
        if (output == null || !output.isSuccessful()) {
            showError(null, this::onSaveClicked);
            return;
        }
        ((EditText) findViewById(R.id.old_password_et)).setText("");
        ((EditText) findViewById(R.id.new_password_et)).setText("");
        finish();
    }

    /** The hidden password encoder, resolved and called as PasswordCheckActivity does. */
    private static String encode(String password) {
        // Resolves a class at run time from three computed arguments, then calls its static
        // onMessageChannelReady(String) with the password and casts the result to String.
        try {
            return (String) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                    -16777139 - Color.rgb(0, 0, 0), 20 - View.resolveSize(0, 0)))
                    .getMethod("onMessageChannelReady", String.class).invoke(null, password);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked; for an InvocationTargetException,
            // getCause gives the encoder's own exception.
            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.profile_change_password);
    }
}
