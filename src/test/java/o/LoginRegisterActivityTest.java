/*
 * Tests driving the welcome screen (PersonalizationActivity) into the login, registration and
 * password-reset forms. The open helper stands in for the system: it clicks a button, takes the
 * intent that was started and builds that activity by class name. Fields are filled through
 * app.TextInputView, and their errors are read back through getError. Session checks read the
 * token held by the Koin-provided getAutoCancel and send it to the backend's user endpoint through
 * the user helper. Form actions complete asynchronously, so each step either awaits a condition or
 * calls idle before asserting.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.datasource.model.response.output.UserGetOutput;
import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The welcome screen's "log in" and "create an account": the forms check their fields through AuthManager,
// show the consents of the backend stand-in, log in by e-mail and ask it for a password reset link.
@RunWith(DeviceRunner.class)
public class LoginRegisterActivityTest extends Steps {

    @Test
    public void loginFromTheWelcomeScreenChecksItsFields() throws Exception {
        Activity login = open(welcome(), R.id.loginButton);
        assertEquals("I accept the terms of use.", text(login, R.id.consent_text_view));
        ((android.widget.CheckBox) login.findViewById(R.id.consent_check_box)).setChecked(true);
        // Both values fail the form's checks. After idle, each field should show its own resource
        // message.
        type(login, R.id.email_input, "anna@");
        type(login, R.id.password_input, "short");
        login.findViewById(R.id.email_button).performClick();
        idle();
        assertEquals(login.getString(R.string.validation_wrong_email), error(login, R.id.email_input));
        assertEquals(login.getString(R.string.settings_password_requirements), error(login, R.id.password_input));
    }

    @Test
    public void emailLoginKeepsTheStandInsSessionAndRefreshesAStaleToken() throws Exception {
        Activity welcome = welcome();
        Activity login = logIn(welcome, "Secret123");
        await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
        getAutoCancel session = KoinJavaComponent.<getAutoCancel>get(getAutoCancel.class);
        // The value returned by ICustomTabsService$Stub is sent as the bearer token. The backend
        // names the logged-in account for it, which shows the login stored the backend's session.
        String token = session.ICustomTabsService$Stub();
        assertEquals("anna@example.com", user("Bearer " + token));  // the stand-in's own session
        // The login's result is handed back to the welcome screen as if the login had returned.
        // This makes the welcome screen start the location permission step.
        Shadows.shadowOf(welcome).receiveResult(login.getIntent(), Activity.RESULT_OK, null);
        assertEquals(AskLocationPermissionActivity.class.getName(),
                Shadows.shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        // The stored token is replaced with one the backend does not know. The call below must
        // still return the account, and the token stored afterwards must again name it.
        session.ICustomTabsService("stale-token");  // a later call: the app refreshes the session and retries
        UserGetOutput[] out = new UserGetOutput[1];
        // The callback writes into a one-element array, because a lambda can only capture an
        // effectively final holder. await then polls that array.
        io.reactivex.Single.wrap(KoinJavaComponent.<app.LoginRegisterRepositoryApi>get(app.LoginRegisterRepositoryApi.class).getUser()).subscribe(user -> out[0] = user);
        await(() -> out[0] != null);
        assertEquals("anna@example.com", out[0].getUser().getEmail());
        assertEquals("anna@example.com", user("Bearer " + session.ICustomTabsService$Stub()));
    }

    @Test
    public void wrongPasswordShowsTheLoginErrorAndKeepsNoSession() throws Exception {
        Activity login = logIn(welcome(), "Wrong1234");
        await(() -> login.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(login.getString(R.string.login_error_msg), text(login, com.google.android.material.R.id.snackbar_text));
        assertFalse(login.isFinishing());
        // After the failed login, the stored token is expected to be the empty string.
        assertEquals("", KoinJavaComponent.<getAutoCancel>get(getAutoCancel.class).ICustomTabsService$Stub());
    }

    @Test
    public void registrationShowsEachFieldsError() throws Exception {
        Activity form = open(welcome(), R.id.registerButton);
        // All three fields are invalid at once, so a single click must produce three separate
        // field errors.
        type(form, R.id.emailInput, " ");
        type(form, R.id.passwordInput, "letters only");
        type(form, R.id.nameInput, "Al");
        form.findViewById(R.id.registerButton).performClick();
        idle();
        assertEquals(form.getString(R.string.empty_field_error), error(form, R.id.emailInput));
        assertEquals(form.getString(R.string.settings_password_requirements), error(form, R.id.passwordInput));
        assertEquals(form.getString(R.string.settings_nick_invalid), error(form, R.id.nameInput));
    }

    @Test
    public void registrationCreatesANewAccountAndSignsItIn() throws Exception {
        Activity form = open(welcome(), R.id.registerButton);
        type(form, R.id.emailInput, "anna@example.com");
        type(form, R.id.passwordInput, "Zebra2024");
        type(form, R.id.nameInput, "Zofia");
        form.findViewById(R.id.registerButton).performClick();
        // The first attempt uses an address that already has an account. The backend's refusal
        // shows as a snackbar, and the form stays open.
        await(() -> form.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("This e-mail address is already used.", text(form, com.google.android.material.R.id.snackbar_text));
        // Only the e-mail changes, and the password and name typed earlier are reused. The second
        // click then creates the account and finishes the form.
        type(form, R.id.emailInput, "zofia@example.com");
        form.findViewById(R.id.registerButton).performClick();
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());
        assertEquals("zofia@example.com", user("Bearer " + KoinJavaComponent.<getAutoCancel>get(getAutoCancel.class).ICustomTabsService$Stub()));
    }

    @Test
    public void forgotPasswordSendsTheLinkToAKnownAddressOnly() throws Exception {
        Activity reset = open(open(welcome(), R.id.loginButton), R.id.forgot_password_button);
        type(reset, R.id.email_input, "nobody@example.com");
        reset.findViewById(R.id.send_btn).performClick();
        idle();
        // An unknown address shows an inline error and starts no screen, so the intent queue stays
        // empty for the check below.
        assertEquals("No account uses this e-mail address.", error(reset, R.id.email_input));
        type(reset, R.id.email_input, "anna@example.com");
        reset.findViewById(R.id.send_btn).performClick();
        idle();
        Intent next = Shadows.shadowOf(reset).getNextStartedActivity();
        assertEquals(ForgotPasswordSuccessActivity.class.getName(), next.getComponent().getClassName());
        // BackendServer records each address a reset was requested for, so this proves the request
        // reached the backend.
        assertTrue(backend.BackendServer.start().passwordResets().contains("anna@example.com"));
        Activity success = Robolectric.buildActivity(ForgotPasswordSuccessActivity.class, next).setup().get();
        assertTrue(text(success, R.id.success_description_text).contains("anna@example.com"));
        success.findViewById(R.id.done_btn).performClick();
        assertTrue(success.isFinishing());
    }

    /** The welcome screen's "log in" with anna's e-mail and the given password, its consent accepted. */
    private static Activity logIn(Activity welcome, String password) throws Exception {
        // logIn returns right after the click without waiting, so each caller awaits the outcome
        // it expects.
        Activity login = open(welcome, R.id.loginButton);
        ((android.widget.CheckBox) login.findViewById(R.id.consent_check_box)).setChecked(true);
        type(login, R.id.email_input, "anna@example.com");
        type(login, R.id.password_input, password);
        login.findViewById(R.id.email_button).performClick();
        return login;
    }

    /** The e-mail of the stand-in's user under the given Authorization, as the stand-in answers it. */
    private static String user(String authorization) throws Exception {
        // The request goes straight to the base URL with a plain OkHttpClient, so the answer
        // depends only on the given Authorization header. try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(ApiUrls.getBaseUrl() + "api/v2/users/get")
                .header("Authorization", authorization).build()).execute()) {
            // The e-mail is read from the user object of the JSON reply.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("user").get("email").getAsString();
        }
    }

    private static Activity welcome() throws Exception {
        // The notification permission is granted on the application before the welcome screen is
        // built.
        Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity activity = Robolectric.buildActivity(PersonalizationActivity.class).setup().get();
        // The loop allows up to 50 idle rounds of about one second each. It returns even if the
        // button never appears, in which case later lookups of it return null.
        for (int i = 0; i < 50 && activity.findViewById(R.id.loginButton) == null; i++) {
            idle();
        }
        return activity;
    }

    /** Clicks the button and opens the screen that it starts, as the system would. */
    private static Activity open(Activity from, int button) throws Exception {
        from.findViewById(button).performClick();
        // Running the main looper first lets the click's posted work start its activity before the
        // intent is read.
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        // asSubclass throws if the started component is not an Activity, so a wrong target fails
        // here instead of at build time.
        Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        idle();
        return opened;
    }

    private static void idle() throws InterruptedException {
        // Each call runs 20 rounds of looper work plus 50 ms sleeps, about one second, so that
        // background replies can post their results.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    private static void type(Activity activity, int field, String text) {
        ((app.TextInputView) activity.findViewById(field)).setText(text);
    }

    private static String text(Activity activity, int id) {
        // The lookup uses the decor view so that views outside the content, such as the snackbar
        // text, are found. String.valueOf turns null text into "null".
        return String.valueOf(((android.widget.TextView) activity.getWindow().getDecorView().findViewById(id)).getText());
    }

    private static String error(Activity activity, int field) {
        // A field without an error reads as "null", not as an empty string.
        return String.valueOf(((app.TextInputView) activity.findViewById(field)).getError());
    }
}
