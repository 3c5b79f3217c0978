/*
 * Drives the cashback tab's withdraw button for two seeded accounts. For a verified account the
 * test waits for the withdrawal form, fills the recipient, a spaced account number and the
 * agreement, and submits. It then reads the withdrawals the backend recorded, checks the account
 * digits, recipient and amount, and waits for a dialog. For an unverified e-mail the button leads
 * to the verification screen, whose link must make the backend record a validation e-mail for that
 * address.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import o.CashbackTabActivity;
import pl.ixvenia.feature.cashback.ui.screens.emailnotverified.EmailNotVerifiedActivity;
import pl.ixvenia.feature.cashback.ui.view.CashbackWithdrawFieldView;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** The cashback tab's withdraw button: the approved cashback goes to the bank account that the form gives; an unverified e-mail is to be verified first. */
@RunWith(DeviceRunner.class)
public class CashbackWithdrawalTest extends Steps {

    @Test
    public void approvedCashbackIsWithdrawnToTheGivenAccount() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity tab = Robolectric.buildActivity(CashbackTabActivity.class,
                CashbackTabActivity.IntentFactory.createIntent(ApplicationProvider.getApplicationContext(), 0)).setup().get();
        // Waits for a seeded shop name in the tab, so the cashback data has loaded before the
        // button is tapped.
        await(() -> !found(tab, "Shoe Corner").isEmpty());
        tab.findViewById(R.id.refreshCashbackButton).performClick();
        // A one-element array lets the lambda keep the intent it found, since a local captured by
        // a lambda must be effectively final.
        Intent[] next = new Intent[1];
        // Each poll takes one start off the queue, so earlier starts are consumed until the form's
        // start turns up.
        await(() -> (next[0] = Shadows.shadowOf(tab).getNextStartedActivity()) != null  // after the cashback intro
                && next[0].getComponent().getClassName().equals(CashbackWithdrawalFormActivity.class.getName()));

        Activity form = Robolectric.buildActivity(CashbackWithdrawalFormActivity.class, next[0]).setup().get();
        CashbackWithdrawFieldView fields = form.findViewById(R.id.withdrawField);
        await(() -> !found(form, "12.50").isEmpty());  // the approved cashback that no withdrawal holds
        fields.setNameAndSurnameText("Anna Nowak");
        // Entered with spaces; the backend must receive the 26 digits without them, as asserted
        // below.
        fields.setAccountNumberText("62 1140 0000 1234 5678 9012 3456");
        ((AppCompatCheckBox) form.findViewById(R.id.agreementCheckbox)).setChecked(true);
        await(() -> fields.validateForm());  // the stand-in knows the account's bank
        // The submit is tapped only after validateForm has returned true, so a not-yet-valid form
        // is never submitted.
        form.findViewById(R.id.submitButton).performClick();

        backend.BackendServer server = backend.BackendServer.start();
        await(() -> server.withdrawals("anna@example.com").size() == 2);  // the seeded one, then this one
        JsonObject withdrawal = server.withdrawals("anna@example.com").get(1).getAsJsonObject();
        // Spaces removed: "62 1140 0000 1234 5678 9012 3456" becomes "62114000001234567890123456".
        assertEquals("62114000001234567890123456", withdrawal.get("accountNumber").getAsString());
        assertEquals("Anna Nowak", withdrawal.get("recipient").getAsString());
        assertEquals("12.50", withdrawal.get("amount").getAsString());
        // The dialog appears only after the submit's work completes, so the test waits for it
        // before checking that it shows.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unverifiedEmailIsAskedToVerifyFirst() throws Exception {
        signIn("jan@example.com", "Haslo456");
        Activity tab = Robolectric.buildActivity(CashbackTabActivity.class,
                CashbackTabActivity.IntentFactory.createIntent(ApplicationProvider.getApplicationContext(), 0)).setup().get();
        await(() -> !found(tab, "Shoe Corner").isEmpty());
        tab.findViewById(R.id.refreshCashbackButton).performClick();
        Intent[] next = new Intent[1];
        // As in the first test, each poll consumes one start until the verification screen's start
        // is found.
        await(() -> (next[0] = Shadows.shadowOf(tab).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(EmailNotVerifiedActivity.class.getName()));

        Activity verify = Robolectric.buildActivity(EmailNotVerifiedActivity.class, next[0]).setup().get();
        // The verification screen shows the signed-in account's e-mail address.
        assertEquals("jan@example.com", ((TextView) verify.findViewById(R.id.user_email_tv)).getText().toString());
        verify.findViewById(R.id.link_to_email_verification_tv).performClick();
        backend.BackendServer server = backend.BackendServer.start();
        // validationEmails lists the addresses the backend was asked to send a verification e-mail
        // to; tapping the link must add this one.
        await(() -> server.validationEmails().contains("jan@example.com"));
    }

    /**
     * Collects every view under the window's decor view whose text contains the string; an empty
     * list means the text is not on screen yet.
     */
    private static ArrayList<View> found(Activity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }
}
