/*
 * Drives the complaint form through Robolectric, which records started activities without opening
 * them. A click on the brand field starts the picker; next() builds it from that intent, and the
 * test clicks the first ancestor of the brand's label that has a click listener. Once the form's
 * brand field shows the pick, the remaining fields are filled and submitted. The first test
 * follows the summary screen's send button to the account's complaint list on
 * backend.BackendServer. The second checks that a year-first date starts no screen at all.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import app.BrandPickerActivity;
import pl.ixvenia.feature.cashback.ui.view.FormComplaintView;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** A missing Visa transaction: its brand picked from the cashback brands (the pick reaches the form on the app's event bus), then filed. */
@RunWith(DeviceRunner.class)
public class MissingVisaTransactionActivityTest extends Steps {

    @Test
    public void visaComplaintIsFiledWithThePickedBrand() throws Exception {
        // The filed complaint is read back later under this same account's address, so both steps
        // must use one sign-in.
        signIn("anna@example.com", "Secret123");
        // setup() runs create, start and resume, so the form's views exist before findViewById is
        // called.
        Activity form = Robolectric.buildActivity(MissingVisaTransactionActivity.class,
                MissingVisaTransactionActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((FormComplaintView) form.findViewById(R.id.brandEdit)).findViewById(R.id.root_view).performClick();
        // The picker intent is consumed from the form's queue here, so later checks of that queue
        // only see what starts after it.
        Activity picker = next(form);
        // The brand list loads asynchronously; waiting until the label is shown avoids taking the
        // first element of an empty list.
        await(() -> !found(picker, "Tech Point").isEmpty());
        View brand = found(picker, "Tech Point").get(0);
        // The matched label need not be the clickable view, so the loop climbs parents until it
        // reaches the row that holds the listener; it assumes such an ancestor exists.
        while (!brand.hasOnClickListeners()) {
            brand = (View) brand.getParent();
        }
        brand.performClick();
        // The pick reaches the form indirectly, so the test waits for the brand field's text
        // instead of asserting straight after the click.
        await(() -> "Tech Point".equals(((FormComplaintView) form.findViewById(R.id.brandEdit)).getText()));

        ((FormComplaintView) form.findViewById(R.id.dateEdit)).getEditText().setText("02.03.2026");
        ((FormComplaintView) form.findViewById(R.id.orderAmountEdit)).getEditText().setText("99,90");
        ((FormComplaintView) form.findViewById(R.id.summaryEdit)).getEditText().setText("Paid with my Visa card");
        ((RadioButton) form.findViewById(R.id.onlineRadio)).setChecked(true);
        // Submitting opens the summary screen; next() builds it so that its send button can file
        // the complaint.
        form.findViewById(R.id.submitButton).performClick();
        next(form).findViewById(R.id.sendButton).performClick();

        backend.BackendServer server = backend.BackendServer.start();
        // Sending finishes off the test thread, so the list is polled until an entry with this
        // summary text appears.
        await(() -> server.complaints("anna@example.com").toString().contains("my Visa card"));
        JsonArray complaints = server.complaints("anna@example.com");
        // The account may already hold complaints, so the newest entry, at the list's end, is
        // taken as the one just filed.
        JsonObject filed = complaints.get(complaints.size() - 1).getAsJsonObject();
        assertEquals("MissingVisaTransaction", filed.get("complaintType").getAsString());
        // The channel goes out as the enum's int value, which must match the online radio button
        // checked above.
        assertEquals(pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem.ChannelType.Online.getValue(),
                filed.get("userGivenChannelType").getAsInt());
        // The expected brand id is read from the form's own picked brand, not written out, so it
        // follows whatever the picker returned.
        assertEquals(((FormComplaintView) form.findViewById(R.id.brandEdit)).getCashbackBrand().getId(), filed.get("userGivenBrandId").getAsString());
    }

    // A sale date that is not written day first can't be read: the form stays, and no summary opens without a date.
    @Test
    public void aDateNotWrittenDayFirstKeepsTheForm() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity form = Robolectric.buildActivity(MissingVisaTransactionActivity.class,
                MissingVisaTransactionActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((FormComplaintView) form.findViewById(R.id.brandEdit)).findViewById(R.id.root_view).performClick();
        Activity picker = next(form);
        await(() -> !found(picker, "Tech Point").isEmpty());
        View brand = found(picker, "Tech Point").get(0);
        while (!brand.hasOnClickListeners()) {
            brand = (View) brand.getParent();
        }
        brand.performClick();
        await(() -> "Tech Point".equals(((FormComplaintView) form.findViewById(R.id.brandEdit)).getText()));

        ((FormComplaintView) form.findViewById(R.id.dateEdit)).getEditText().setText("2026-03-02");
        ((FormComplaintView) form.findViewById(R.id.orderAmountEdit)).getEditText().setText("99,90");
        ((FormComplaintView) form.findViewById(R.id.summaryEdit)).getEditText().setText("Paid with my Visa card");
        // "2026-03-02" puts the year first, so the form cannot read it and must not move on to the
        // summary.
        form.findViewById(R.id.submitButton).performClick();

        // The picker's intent was already consumed by next(), so null here means the submit
        // started nothing.
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
    }

    /**
     * Waits until the given activity records a started intent, then builds and sets up the
     * activity that the intent names. Each call consumes one intent, so calls must follow the
     * order in which screens start.
     */
    private static Activity next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda hand back the intent it polled, because a lambda may
        // only capture effectively final locals.
        await(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
    }

    /**
     * An empty result means the text is not shown yet, which the await loops above rely on while
     * the list loads.
     */
    private static ArrayList<View> found(Activity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }
}
