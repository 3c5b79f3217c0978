/*
 * Drives EditProfileActivity and checks its effects in two places: the account JSON that
 * BackendServer holds, and the screen's own views and next started activity. Every test enters
 * through open, which signs in and waits for the profile. Each later step that depends on a server
 * round trip goes through await from Steps, with a condition that shows the step is done. The
 * password test also builds the ChangePasswordActivity from the intent the profile screen started.
 * It ends by signing in again with the new password.
 */
package pl.ixvenia.feature.profile.ui.screen.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import o.UserDataIntent;
import pl.ixvenia.core.platform.view.views.forms.FormFieldView;
import pl.ixvenia.feature.cashback.ui.view.CashbackWithdrawFieldView;
import pl.ixvenia.feature.profile.ui.screen.passwordchange.ChangePasswordActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** The profile menu's user data: the nick and the payout data are saved; the Visa cards are listed, removed and added; the bank card is unlinked. */
@RunWith(DeviceRunner.class)
public class EditProfileActivityTest extends Steps {

    /**
     * signIn runs before the activity is built, so the profile it loads belongs to the given user.
     * Returning only after the nick is filled keeps the later setText calls from being overwritten
     * by the load.
     */
    private EditProfileActivity open(String user, String password) throws Exception {
        signIn(user, password);
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class,
                UserDataIntent.create(ApplicationProvider.getApplicationContext())).setup().get();
        await(() -> !((FormFieldView) screen.findViewById(R.id.nickEt)).getText().isEmpty());  // the profile has loaded
        return screen;
    }

    @Test
    public void theNickAndThePayoutDataAreSaved() throws Exception {
        EditProfileActivity screen = open("jan@example.com", "Haslo456");
        ((FormFieldView) screen.findViewById(R.id.nickEt)).setText("Janek");
        CashbackWithdrawFieldView payout = screen.findViewById(R.id.cashback_form_view);
        payout.setNameAndSurnameText("Jan Kowalski");
        // The number is typed with spaces. The account is expected to hold it as 26 digits with
        // the spaces removed: 62 1140 0000 1234 5678 9012 3456 becomes 62114000001234567890123456.
        payout.setAccountNumberText("62 1140 0000 1234 5678 9012 3456");
        // await retries validateForm until it returns true, so the save click below happens only
        // once the payout form passes.
        await(payout::validateForm);  // the stand-in knows the account's bank
        screen.findViewById(R.id.saveBtn).performClick();

        // The saved values are read from the server's account JSON, not from the screen, so the
        // test proves they left the app.
        backend.BackendServer server = backend.BackendServer.start();
        // withdrawalRecipient appearing is the signal that the save reached the server. The nick
        // and account number are read after it on the assumption that they came in the same save.
        await(() -> server.account("jan@example.com").has("withdrawalRecipient"));
        JsonObject account = server.account("jan@example.com");
        assertEquals("Janek", account.get("displayName").getAsString());
        assertEquals("Jan Kowalski", account.get("withdrawalRecipient").getAsString());
        assertEquals("62114000001234567890123456", account.get("withdrawalAccountNumber").getAsString());
    }

    @Test
    public void aVisaCardIsRemovedAndAnotherOneAdded() throws Exception {
        EditProfileActivity screen = open("jan@example.com", "Haslo456");
        RecyclerView cards = screen.findViewById(R.id.visaCardsList);
        // The adapter count alone is not enough. Rows must also be laid out as children, or
        // getChildAt(0) below would return null.
        await(() -> cards.getAdapter().getItemCount() == 2 && cards.getChildCount() == 2);
        // Removal asks for confirmation first. The latest dialog's positive button confirms it.
        cards.getChildAt(0).findViewById(R.id.visaCardRemove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list shrinking to one row is awaited before the server is read, so the count of one
        // is checked after the delete finished.
        await(() -> cards.getAdapter().getItemCount() == 1);
        assertEquals(1, backend.BackendServer.start().account("jan@example.com").getAsJsonArray("visaCards").size());

        screen.findViewById(R.id.addVisaCard).performClick();
        // peekNextStartedActivity waits without consuming the intent. getNextStartedActivity on
        // the next line then takes it.
        await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("o.VisaAddCardActivity", Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBankCardIsUnlinked() throws Exception {
        EditProfileActivity screen = open("ewa@example.com", "Karta789");
        TextView remove = screen.findViewById(R.id.removeVasLinkBtn);
        // The remove button stays hidden until the linked card is known, and its text then names
        // that card.
        await(() -> remove.getVisibility() == View.VISIBLE);
        assertEquals("Remove the card Visa Example", remove.getText().toString());
        remove.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The button going back to GONE is the sign that the unlink finished. Only then must the
        // account lack creditCard.
        await(() -> remove.getVisibility() == View.GONE);
        assertFalse(backend.BackendServer.start().account("ewa@example.com").has("creditCard"));
    }

    // "Change password" opens its screen; saving hands both passwords to the hidden encoder (not decoded here) and clears them.
    @Test
    public void changePasswordReplacesTheAccountsPassword() throws Exception {
        EditProfileActivity screen = open("olga@example.com", "Nowa2468");
        screen.findViewById(R.id.profile_change_password_tv).performClick();
        // The click starts the next screen at once, so its intent is read without await.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        // Building the second activity from the started intent gives it the same extras the system
        // would.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        ((EditText) change.findViewById(R.id.old_password_et)).setText("Nowa2468");
        ((EditText) change.findViewById(R.id.new_password_et)).setText("Nowa1357");
        change.findViewById(R.id.change_password_save_bt).performClick();
        await(change::isFinishing);  // the backend took the new password
        // No assertion follows. The test ends with a sign-in that uses the new password.
        signIn("olga@example.com", "Nowa1357");
    }
}
