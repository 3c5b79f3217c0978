/*
 * Opens the login/register activity with a bank user's registration intent and checks that the
 * form is filled from that user's data. It then shows that the register button checks no field
 * while the required consent is unchecked. Once that consent is checked, the button checks the
 * fields and refuses a letters-only password.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.TextInputView;
import pl.ixvenia.datasource.model.response.GenderType;
import pl.ixvenia.datasource.model.response.MilleUser;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The bank (VAS) user's registration: the form filled in from the bank's data, the VAS consents of the backend
// stand-in, and the fields checked only once the required bank consent is accepted.
@RunWith(DeviceRunner.class)
public class RegistrationVasFragmentTest extends Steps {

    @Test
    public void bankUserRegistrationIsFilledInAndChecksTheFieldsBehindTheConsents() throws Exception {
        // The expected form values come from here: first and last name are joined into one name,
        // the ISO timestamp shows as 17.05.1990, and Female selects the picker's first option.
        MilleUser user = new MilleUser("1", "b-1", "Anna", "Nowak", MilleUser.UserType.BankClient, GenderType.Female,
                "1990-05-17T00:00:00.000Z", "anna.nowak@example.com", "bank-token", false);
        Activity screen = Robolectric.buildActivity(LoginRegisterActivity.class,
                LoginRegisterActivity.IntentBuilder.vasRegister(ApplicationProvider.getApplicationContext(), user)).setup().get();
        // The consent checkbox exists only after the consents have loaded, so every later read and
        // click waits for it.
        await(() -> screen.findViewById(R.id.consentsView).findViewById(R.id.consent_check_box) != null);
        assertEquals("anna.nowak@example.com", input(screen, R.id.emailInput).getInputText());
        assertEquals("Anna Nowak", input(screen, R.id.nameInput).getInputText());
        assertEquals("17.05.1990", input(screen, R.id.birthdateInput).getInputText());
        OptionPickerView gender = screen.findViewById(R.id.genderPicker);
        assertEquals(true, ((RadioButton) gender.getChildAt(0)).isChecked());
        input(screen, R.id.passwordInput).setText("letters only");
        screen.findViewById(R.id.registerButton).performClick();
        // With the consent still unchecked, the click leaves the password unchecked, so even a
        // letters-only password gets no error yet.
        assertNull(input(screen, R.id.passwordInput).getError());
        ((CheckBox) screen.findViewById(R.id.consentsView).findViewById(R.id.consent_check_box)).setChecked(true);
        screen.findViewById(R.id.registerButton).performClick();
        // After the consent is accepted, the same click runs the field checks, and the password
        // error is awaited because it may be set after the click returns.
        await(() -> input(screen, R.id.passwordInput).getError() != null);
        assertEquals(screen.getString(R.string.settings_password_requirements), String.valueOf(input(screen, R.id.passwordInput).getError()));
    }

    /**
     * Lets the caller's expected type drive the cast of findViewById's result; the result is null
     * when the id isn't in the screen.
     */
    private static TextInputView input(Activity screen, int id) {
        return screen.findViewById(id);
    }
}
