/*
 * Signs in, loads the user's consents and profile, then opens the credentials confirmation screen.
 * It checks that the login field holds the account's e-mail and that a too-short password is
 * refused with the password-requirements message.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.TextInputView;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The credentials confirmation that the profile opens: the signed-in user's e-mail is the login, and the password
// is checked before it goes to AuthManager.
@RunWith(DeviceRunner.class)
public class RegistrationNavigatorTest extends Steps {

    @Test
    public void confirmationShowsTheAccountAndChecksThePassword() throws Exception {
        signIn("anna@example.com", "Secret123");
        // blockingAwait holds the test until the consents and user have loaded, so the screen
        // below is built with the loaded user from which the login field is filled.
        KoinJavaComponent.<AuthManager>get(AuthManager.class).loadConsentsAndUser().blockingAwait();
        Activity screen = Robolectric.buildActivity(RegistrationNavigator.class).setup().get();
        // Runs the work still queued on the main thread after setup, so the fields are read in
        // their final state.
        ShadowLooper.idleMainLooper();
        TextInputView login = screen.findViewById(R.id.login_input);
        assertEquals("anna@example.com", login.getValue());
        ((TextInputView) screen.findViewById(R.id.password_input)).setText("short");
        screen.findViewById(R.id.email_login_btn).performClick();
        // The error is awaited rather than read right after the click, because it is asserted only
        // once it appears.
        await(() -> ((TextInputView) screen.findViewById(R.id.password_input)).getError() != null);
        assertEquals(screen.getString(R.string.settings_password_requirements),
                String.valueOf(((TextInputView) screen.findViewById(R.id.password_input)).getError()));
    }
}
