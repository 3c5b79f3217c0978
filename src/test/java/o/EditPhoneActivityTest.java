/*
 * Runs the wish card's phone change from start to end as a guest. A payment link request first
 * makes the card known to the backend. The wish tab is hosted in FragmentContainerActivity with
 * the fragment's own arguments, and its edit button starts the phone editor for a result. The
 * editor is filled one digit per field, first with a refused number and then with an accepted one.
 * The new number is read back from the backend, and the editor's result is delivered to the tab by
 * hand.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.datasource.legacy.api.GoodieRestService;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailAssetType;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailEntity.GiftCardDetailWishEntity;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishStatus;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A wish card's tab (GiftCardWishFragment) shows its amount and recipient phone; its edit button opens the phone editor
// (EditPhoneActivity), which sets the new number on the backend stand-in once its validation takes it and hands it back to the tab.
@RunWith(DeviceRunner.class)
public class EditPhoneActivityTest extends Steps {

    @Test
    public void theRecipientsPhoneIsChangedFromTheWishCardTab() throws Exception {
        signInAsGuest();
        Object[] link = new Object[1];  // a payment of the card makes it known to the backend
        // The reply is stored in a one-item array that the lambda can write; the wait below needs
        // it to be set.
        KoinJavaComponent.<GoodieRestService>get(GoodieRestService.class).generatePaymentLink("wish-7", new BigDecimal("50")).subscribe(response -> link[0] = response);
        await(() -> link[0] != null);
        // The card is built here with id wish-7, recipient phone 600111222 and amount 50, which
        // the tab is expected to show; its status is the first value of the enum.
        GiftCardDetailWishEntity card = new GiftCardDetailWishEntity("wish-7", null, GiftCardDetailWishStatus.values()[0], GiftCardDetailAssetType.IMAGE,
                null, null, "Happy birthday", "#ffffff", "#000000", "#000000", null, "c1", "600111222", "Ann", "", new BigDecimal("50"), null, "",
                null, null, false, null, null, null, false);
        // Only the fragment's arguments are kept; the container receives the fragment class and
        // this bundle.
        Bundle args = GiftCardWishFragment.Companion.newInstance(card).getArguments();
        Intent host = FragmentContainerActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), GiftCardWishFragment.class, args);
        FragmentContainerActivity tab = Robolectric.buildActivity(FragmentContainerActivity.class, host).setup().get();
        // The amount 50 is shown with two decimals through the pln_string format, as "50.00".
        assertEquals(tab.getString(R.string.pln_string, "50.00"), ((TextView) tab.findViewById(R.id.amountText)).getText().toString());
        // The nine digits are shown in groups of three, so 600111222 appears as "600 111 222".
        assertEquals("600 111 222", ((TextView) tab.findViewById(R.id.phoneText)).getText().toString());

        tab.findViewById(R.id.editButton).performClick();
        // The editor is started for a result; this same intent is passed to receiveResult later,
        // so the request code matches.
        Intent edit = Shadows.shadowOf(tab).getNextStartedActivityForResult().intent;
        assertEquals(EditPhoneActivity.class.getName(), edit.getComponent().getClassName());
        EditPhoneActivity editor = Robolectric.buildActivity(EditPhoneActivity.class, edit).setup().get();
        int[] digits = {R.id.phoneEditText1, R.id.phoneEditText2, R.id.phoneEditText3, R.id.phoneEditText4, R.id.phoneEditText5,
                R.id.phoneEditText6, R.id.phoneEditText7, R.id.phoneEditText8, R.id.phoneEditText9};
        String refused = "012345678";  // nine digits that the backend's validation refuses (0 first): not sent
        // Each of the nine fields takes one character: character i of the number goes into field
        // i.
        for (int i = 0; i < digits.length; i++) {
            ((EditText) editor.findViewById(digits[i])).setText(refused.substring(i, i + 1));
        }
        editor.findViewById(R.id.saveButton).performClick();
        // The error text becoming shown is the sign that validation refused the number; the editor
        // stays open.
        await(() -> editor.findViewById(R.id.errorTextView).isShown());
        assertEquals(editor.getString(R.string.gift_cards_phone_number_not_correct), ((TextView) editor.findViewById(R.id.errorTextView)).getText().toString());
        assertFalse(editor.isFinishing());
        String typed = "600999888";
        for (int i = 0; i < digits.length; i++) {
            ((EditText) editor.findViewById(digits[i])).setText(typed.substring(i, i + 1));
        }
        editor.findViewById(R.id.saveButton).performClick();
        await(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(editor).getResultCode());
        Intent result = Shadows.shadowOf(editor).getResultIntent();
        // The result extra holds the digits without spaces.
        assertEquals(typed, result.getStringExtra("edit_phone_result_number_extra"));
        Object[] saved = new Object[1];
        KoinJavaComponent.<GoodieRestService>get(GoodieRestService.class).getWishCardCard("wish-7").subscribe(state -> saved[0] = state.getData().getRecipientPhoneNumber());
        await(() -> saved[0] != null);
        assertEquals(typed, saved[0]);  // the backend keeps the card's new number

        // Delivering the result to the tab updates its phone text, again in groups of three.
        Shadows.shadowOf(tab).receiveResult(edit, Activity.RESULT_OK, result);
        assertEquals("600 999 888", ((TextView) tab.findViewById(R.id.phoneText)).getText().toString());
    }
}
