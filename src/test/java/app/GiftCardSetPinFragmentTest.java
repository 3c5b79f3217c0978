/*
 * Signs in, opens CardActivity for card "gc1" and waits until the backend records one more SMS.
 * That SMS is fed back through an SMS_RETRIEVED broadcast, which brings up the numeric keyboard. A
 * PIN followed by a different confirmation must show the error text and store no PIN for the card.
 * After the confirmation is erased, retyping the matching PIN must finish the activity with
 * RESULT_OK and store "1234" for the card.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import backend.BackendServer;
import o.CardActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The debit card's PIN step (after o.CardActivity's SMS step): the PIN typed twice must match, then it goes to the
// stand-in encrypted, is set on the account's card and the step ends with RESULT_OK.
@RunWith(DeviceRunner.class)
public class GiftCardSetPinFragmentTest extends Steps {

    @Test
    public void aConfirmedPinIsSetOnTheCardAndAMismatchIsRefused() throws Exception {
        signIn("anna@example.com", "Secret123");
        Context app = ApplicationProvider.getApplicationContext();
        BackendServer backend = BackendServer.start();
        // The count is taken before the activity starts, so the wait below can spot exactly one
        // new SMS even if earlier tests sent some.
        int sent = backend.sentSms().size();
        CardActivity activity = Robolectric.buildActivity(CardActivity.class,
                CardActivity.Companion.newIntent(app, "gc1", "600100200", true)).setup().get();
        await(() -> backend.sentSms().size() == sent + 1);
        List<String> sms = backend.sentSms();
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms.get(sms.size() - 1)));
        // Waiting for the keyboard ensures the SMS step is over before any digit is typed.
        await(() -> activity.findViewById(R.id.numericKeyboard) != null);

        type(activity, "1234");
        type(activity, "1243");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.errorTextView).getVisibility());
        assertNull(backend.debitCardPin("gc1"));
        // Four backspaces, one for each typed confirmation digit, clear the wrong entry before it
        // is typed again.
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.backspace_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        type(activity, "1234");
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("1234", backend.debitCardPin("gc1"));
    }

    /**
     * Clicks the key for each character in order, idling the main looper after each click so every
     * press is handled before the next.
     */
    private static void type(Activity activity, String digits) {
        int[] keys = {R.id.zero_digit_btn, R.id.one_digit_btn, R.id.two_digit_btn, R.id.three_digit_btn, R.id.four_digit_btn,
                R.id.five_digit_btn, R.id.six_digit_btn, R.id.seven_digit_btn, R.id.eight_digit_btn, R.id.nine_digit_btn};
        for (char digit : digits.toCharArray()) {
            // digit - '0' turns the character into an index into keys, so '3' picks keys[3], the
            // three button.
            activity.findViewById(keys[digit - '0']).performClick();
            shadowOf(Looper.getMainLooper()).idle();  // the keyboard's debounced clicks take one a frame
        }
    }
}
