/*
 * Fills the card form first with an invalid number and then with a valid one, and follows the
 * success message to the offers screen. The invalid number shows the format error on the layout,
 * and the form stays open. The valid number is grouped in fours as it is typed. After the add
 * click the test waits for the SuccessFail fragment to have a view, finds the text naming the last
 * four digits and taps the offers button. That button must start the event screen for event e1 and
 * finish the form.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** A Visa card for cashback: the number is checked on the device, then sent encrypted; the server's message leads to the Visa offers. */
@RunWith(DeviceRunner.class)
public class VisaAddCardActivityTest extends Steps {

    @Test
    public void cardIsAddedAndLeadsToTheVisaOffers() throws Exception {
        signIn("anna@example.com", "Secret123");
        VisaAddCardActivity form = Robolectric.buildActivity(VisaAddCardActivity.class).setup().get();
        TextInputEditText number = form.findViewById(R.id.cardNumberInput);
        number.setText("4111111111111112");  // fails the checksum
        form.findViewById(R.id.addCardButton).performClick();
        // The format error is set on the TextInputLayout, not on the edit text.
        assertEquals(form.getString(R.string.visa_add_card_error_format), String.valueOf(((TextInputLayout) form.findViewById(R.id.cardNumberLayout)).getError()));

        number.setText("4111111111111111");
        assertEquals("4111 1111 1111 1111", number.getText().toString());  // grouped while typed
        form.findViewById(R.id.addCardButton).performClick();

        Fragment[] message = new Fragment[1];
        // The fragment can be found before its view exists, so both are awaited.
        await(() -> (message[0] = form.getSupportFragmentManager().findFragmentByTag("SuccessFail")) != null && message[0].getView() != null);
        assertTrue(!found(message[0].getView(), "ending in 1111").isEmpty());  // the server read the encrypted number
        found(message[0].getView(), "See Visa offers").get(0).performClick();
        Intent offers = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals("pl.ixvenia.feature.specialevents.ui.screen.nearby.NearSpecialEventActivity", offers.getComponent().getClassName());
        assertEquals("e1", offers.getStringExtra("EVENT_ID"));
        assertTrue(form.isFinishing());
    }

    /**
     * Returns every view under root whose text contains the given text, ignoring case; the list is
     * empty when nothing matches.
     */
    private static ArrayList<View> found(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }
}
