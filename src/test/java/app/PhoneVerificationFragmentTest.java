/*
 * As a guest, opens PhoneVerificationFragment for card "wish-1", asks for the code again and waits
 * until the backend records one more SMS. A code that differs from the SMS's digits is saved first
 * and must set "The code is not correct" as the field's error. The SMS is then broadcast as
 * SMS_RETRIEVED. That must fill the field with the code, turn the error off and show the fragment
 * tagged "SuccessFail".
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import backend.BackendServer;
import o.FragmentContainerActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A received gift card's code step: "send again" has the stand-in send the code by SMS; a wrong code is refused;
// the SMS, handed over by the SMS Retriever, fills the code in and activates the card (the success message shows).
@RunWith(DeviceRunner.class)
public class PhoneVerificationFragmentTest extends Steps {

    @Test
    public void theSmsCodeActivatesTheCardAndAWrongCodeIsRefused() throws Exception {
        signInAsGuest();
        Context app = ApplicationProvider.getApplicationContext();
        Bundle args = new Bundle();
        args.putString("CARD_ID", "wish-1");
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class,
                FragmentContainerActivity.Companion.newIntent(app, PhoneVerificationFragment.class, args)).setup().get();
        BackendServer backend = BackendServer.start();
        // Counting before the click lets the wait below detect the one SMS that "send again"
        // causes.
        int sent = backend.sentSms().size();

        activity.findViewById(R.id.sendAgainBtn).performClick();
        await(() -> backend.sentSms().size() == sent + 1);
        List<String> sms = backend.sentSms();
        String message = sms.get(sms.size() - 1);
        String code = message.replaceAll("\\D", "");
        TextView codeInput = activity.findViewById(R.id.verificationCodeValueEt);
        TextInputLayout codeLayout = activity.findViewById(R.id.verificationCodeET);
        // Picks a code that surely differs from the real one: "2222" if the real code is "1111",
        // otherwise "1111".
        codeInput.setText(code.equals("1111") ? "2222" : "1111");
        activity.findViewById(R.id.saveBtn).performClick();
        // String.valueOf turns a null error into "null", so the condition stays false, instead of
        // throwing, until the error is set.
        await(() -> "The code is not correct".equals(String.valueOf(codeLayout.getError())));

        // The broadcast carries a SUCCESS status and the whole message text, the same message
        // whose digits form the code.
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message));
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("SuccessFail") != null);
        assertEquals(code, codeInput.getText().toString());
        // The error set by the wrong code must be turned off once the right code is in.
        assertFalse(codeLayout.isErrorEnabled());
    }
}
