/*
 * Opens LoginRegisterActivity in its bank-user login mode for a given MilleUser and checks the
 * consent lists and field validation. The user's e-mail fills the e-mail input, and each of the
 * two consent views shows a text served by the backend. Clicking log in before the required
 * consent is checked sets no field errors. After the consent is checked, the same click validates
 * both fields, and the invalid e-mail and the short password each get their error message.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.TextInputView;
import pl.ixvenia.datasource.model.response.MilleUser;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The bank (VAS) user's login: the bank's e-mail filled in, the VAS consents of the backend stand-in in two lists, and
// the fields checked only once the required bank consent is accepted.
@RunWith(DeviceRunner.class)
public class VasLoginFragmentTest extends Steps {

    @Test
    public void bankUserLoginShowsTheConsentsAndChecksTheFieldsBehindThem() throws Exception {
        // The e-mail "anna@" has no domain, so it can fail validation once validation runs.
        MilleUser user = new MilleUser("1", "b-1", "Anna", "Nowak", MilleUser.UserType.BankClient, null, null,
                "anna@", "bank-token", false);
        Activity screen = Robolectric.buildActivity(LoginRegisterActivity.class,
                LoginRegisterActivity.IntentBuilder.vasLogin(ApplicationProvider.getApplicationContext(), user)).setup().get();
        await(() -> screen.findViewById(R.id.firstConsentView).findViewById(R.id.consent_check_box) != null);
        assertEquals("I agree that my bank shares my data to link my account.", String.valueOf(((TextView) screen
                .findViewById(R.id.firstConsentView).findViewById(R.id.consent_text_view)).getText()));
        assertEquals("Send me cashback offers.", String.valueOf(((TextView) screen
                .findViewById(R.id.secondConsentView).findViewById(R.id.consent_text_view)).getText()));
        TextInputView email = screen.findViewById(R.id.emailInput);
        assertEquals("anna@", email.getValue());
        ((TextInputView) screen.findViewById(R.id.passwordInput)).setText("short");
        screen.findViewById(R.id.emailLoginButton).performClick();
        // Without the required consent, the click stops before validation, so no error is set yet.
        assertNull(email.getError());
        ((CheckBox) screen.findViewById(R.id.firstConsentView).findViewById(R.id.consent_check_box)).setChecked(true);
        screen.findViewById(R.id.emailLoginButton).performClick();
        // The errors appear only after the click is handled, hence the wait.
        await(() -> email.getError() != null);
        assertEquals(screen.getString(R.string.validation_wrong_email), String.valueOf(email.getError()));
        assertEquals(screen.getString(R.string.settings_password_requirements),
                String.valueOf(((TextInputView) screen.findViewById(R.id.passwordInput)).getError()));
    }
}
