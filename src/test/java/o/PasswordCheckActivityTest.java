/*
 * Covers two paths from the password check screen. The forgotten-password link, confirmed in its
 * alert dialog, adds one entry to BackendServer's password reset list and then shows a dialog
 * naming the address. The right password finishes the screen and starts the e-mail entry. The
 * first test builds the home screen too, so that the current user is loaded before the link is
 * used.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import pl.ixvenia.feature.profile.ui.screen.emailchange.EmailEntryActivity;
import pl.ixvenia.feature.profile.ui.screen.emailchange.PasswordCheckActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The e-mail change's first step for a signed-in user who forgot the password: once confirmed, a reset
// link goes to the account's address on the backend stand-in and the screen says where it went.
@RunWith(DeviceRunner.class)
public class PasswordCheckActivityTest extends Steps {

    @Test
    public void aForgottenPasswordSendsTheResetLink() throws Exception {
        signIn("anna@example.com", "Secret123");
        // The home screen is only built so it loads the current user, which the reset flow needs
        // for the address.
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(ApplicationProvider.getApplicationContext())).setup();
        PasswordCheckActivity screen = Robolectric.buildActivity(PasswordCheckActivity.class).setup().get();
        await(() -> Session.getCurrentUser() != null);  // the account that the main screen loads
        // sent is the count before the click, and also the index at which the new reset entry will
        // appear.
        int sent = backend.BackendServer.start().passwordResets().size();

        screen.findViewById(R.id.forgot_password_tv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        backend.BackendServer server = backend.BackendServer.start();
        // Exactly one more entry is expected, so a second request from the same click would fail
        // the wait.
        await(() -> server.passwordResets().size() == sent + 1);
        assertEquals("anna@example.com", server.passwordResets().get(sent));
        // The confirmation replaces the alert as the latest dialog; the wait picks it out by its
        // mail view.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.mail) != null);
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertEquals("anna@example.com", ((TextView) confirmation.findViewById(R.id.mail)).getText().toString());
    }

    @Test
    public void theRightPasswordOpensTheEmailEntry() throws Exception {
        signIn("anna@example.com", "Secret123");
        // No home screen is built here, since checking the typed password does not need the loaded
        // user.
        PasswordCheckActivity screen = Robolectric.buildActivity(PasswordCheckActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.password_tv)).setText("Secret123");
        screen.findViewById(R.id.next_bt).performClick();
        // The screen finishes after starting the next one, so once it is finishing the started
        // intent is recorded.
        await(screen::isFinishing);
        assertEquals(EmailEntryActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
