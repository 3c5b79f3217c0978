/*
 * Signs in, opens MissingTransactionActivity and clicks the brand field, which starts
 * BrandPickerActivity for a result. The "Tech Point" row is clicked there, and the picker's result
 * intent is handed back to the form by hand. The form then gets a date five days back, amount 120
 * and an order number. The first number must bring up the already-on-the-list message, and the
 * second leads to CashbackComplaintSummaryActivity, whose send button files the complaint. The
 * newest complaint stored for the user must be a MissingTransaction for brand "b4" and amount 120.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import pl.ixvenia.feature.cashback.ui.view.FormComplaintView;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** A complaint about a transaction that the cashback missed: its brand picked from the cashback brands, the order checked, then filed. */
@RunWith(DeviceRunner.class)
public class MissingTransactionActivityTest extends Steps {

    @Test
    public void missingOrderIsClaimed() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity form = Robolectric.buildActivity(MissingTransactionActivity.class, MissingTransactionActivity.Companion.createIntent(
                androidx.test.core.app.ApplicationProvider.getApplicationContext())).setup().get();
        ((FormComplaintView) form.findViewById(R.id.brand_choose)).findViewById(R.id.root_view).performClick();
        ShadowActivity shadow = Shadows.shadowOf(form);
        // The picker is built from the intent the form asked to start, so it gets the same extras,
        // and receiveResult later ties the answer to that request.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(BrandPickerActivity.class, pick).setup().get();
        await(() -> !found(picker, "Tech Point").isEmpty());
        View brand = found(picker, "Tech Point").get(0);
        while (!brand.hasOnClickListeners()) {
            brand = (View) brand.getParent();
        }
        brand.performClick();
        // Robolectric does not pass a result from one built activity to another, so the picker's
        // result intent is delivered to the form directly.
        shadow.receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());

        // 5 * 86_400_000L is five days in milliseconds, so the date is five days before now,
        // written as day.month.year.
        String day = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new Date(System.currentTimeMillis() - 5 * 86_400_000L));
        ((FormComplaintView) form.findViewById(R.id.date)).getEditText().setText(day);
        ((FormComplaintView) form.findViewById(R.id.amount)).getEditText().setText("120");
        ((FormComplaintView) form.findViewById(R.id.error_message)).getEditText().setText("TP-1001");  // already tracked
        form.findViewById(R.id.next_button).performClick();
        // The second order number is entered only after the refusal message for the first one has
        // shown.
        await(() -> !found(form, "This order is already on your transaction list.").isEmpty());
        ((FormComplaintView) form.findViewById(R.id.error_message)).getEditText().setText("TP-2040");
        form.findViewById(R.id.next_button).performClick();

        Intent[] next = new Intent[1];
        // Each call takes the next started intent off the list, so intents started earlier are
        // consumed until one targets the summary screen.
        await(() -> (next[0] = shadow.getNextStartedActivity()) != null  // after the brand picker
                && next[0].getComponent().getClassName().equals(CashbackComplaintSummaryActivity.class.getName()));
        Activity summary = Robolectric.buildActivity(CashbackComplaintSummaryActivity.class, next[0]).setup().get();
        summary.findViewById(R.id.sendButton).performClick();
        backend.BackendServer server = backend.BackendServer.start();
        // Waiting for the new order number in the complaints' text ensures the complaint just
        // filed is in the list read below.
        await(() -> server.complaints("anna@example.com").toString().contains("TP-2040"));
        JsonArray complaints = server.complaints("anna@example.com");
        // The last element is taken as the complaint just filed.
        JsonObject filed = complaints.get(complaints.size() - 1).getAsJsonObject();
        assertEquals("MissingTransaction", filed.get("complaintType").getAsString());
        assertEquals("b4", filed.get("userGivenBrandId").getAsString());
        assertEquals(120, filed.get("userGivenOrderAmount").getAsInt());
    }

    /**
     * Returns every view containing the text, shown or not; an empty list means none was found.
     */
    private static ArrayList<View> found(Activity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }
}
