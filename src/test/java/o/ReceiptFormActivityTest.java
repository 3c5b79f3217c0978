package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import start.DeviceRunner;
import start.Steps;

/** A receipt for a loyalty card: the form's details are sent, once the reminder is confirmed, and the receipt is confirmed. */
@RunWith(DeviceRunner.class)
public class ReceiptFormActivityTest extends Steps {

    @Test
    public void filledReceiptIsSent() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity form = Robolectric.buildActivity(ReceiptFormActivity.class,
                ReceiptFormActivity.createIntent(ApplicationProvider.getApplicationContext(), "lc1", "lp1")).setup().get();
        ShadowLooper.idleMainLooper();
        ((TextView) form.findViewById(ReceiptR.id.receiptNumberInput)).setText("R/2026/0099");
        ((TextView) form.findViewById(ReceiptR.id.amountInput)).setText("12.50");
        ((TextView) form.findViewById(ReceiptR.id.saleDateInput)).setText("2026-04-02");
        ((TextView) form.findViewById(ReceiptR.id.companyNameInput)).setText("Fresh Bakery");
        ShadowLooper.idleMainLooper();

        form.findViewById(ReceiptR.id.submitButton).performClick();
        ShadowLooper.idleMainLooper();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(ReceiptSuccessActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
