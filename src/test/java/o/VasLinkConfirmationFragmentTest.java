/*
 * Drives the bank link confirmation screen inside a FragmentContainerActivity for a signed-in
 * account and checks the outcome on backend.BackendServer. Confirm is first clicked with the
 * required consent unchecked, and no bank link may be stored. Then the consent is checked and
 * confirm is clicked again. The screen must finish with a result that sends the caller to
 * cashback, and the server must hold a link under the account's e-mail.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import app.TextInputView;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The bank (VAS) link confirmation that the profile opens: the account's e-mail and name, the link's consents of the
// backend stand-in, and "confirm" links the account once the required consent is accepted.
@RunWith(DeviceRunner.class)
public class VasLinkConfirmationFragmentTest extends Steps {

    @Test
    public void theAccountIsLinkedWithItsDataOnceTheConsentIsAccepted() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity screen = Robolectric.buildActivity(FragmentContainerActivity.class, FragmentContainerActivity.Companion.newIntent(
                ApplicationProvider.getApplicationContext(), VasLinkConfirmationFragment.class, null)).setup().get();
        // The consent views are built from a server reply, so the check box is awaited before any
        // field is read.
        await(() -> screen.findViewById(R.id.firstConsentView).findViewById(R.id.consent_check_box) != null);
        TextInputView email = screen.findViewById(R.id.firstInput);
        assertEquals("anna@example.com", email.getInputText());
        assertEquals("Anna", ((TextInputView) screen.findViewById(R.id.secondInput)).getInputText());
        // The e-mail field is disabled, so the account's e-mail is shown but cannot be edited.
        assertFalse(email.isEnabled());
        screen.findViewById(R.id.confirmButton).performClick();
        // With the required consent unchecked, the first click must not create a link on the
        // server.
        assertNull(backend.BackendServer.start().bankLink("anna@example.com"));
        ((CheckBox) screen.findViewById(R.id.firstConsentView).findViewById(R.id.consent_check_box)).setChecked(true);
        screen.findViewById(R.id.confirmButton).performClick();
        await(screen::isFinishing);
        assertEquals("CASHBACK", Shadows.shadowOf(screen).getResultIntent().getStringExtra("go_to"));
        assertEquals("anna@example.com", backend.BackendServer.start().bankLink("anna@example.com").get("email").getAsString());
    }
}
