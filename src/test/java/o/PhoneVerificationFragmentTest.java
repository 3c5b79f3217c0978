/*
 * Drives the phone verification flow under Robolectric, with Steps supplying signInAsGuest and the
 * polling await. It hosts PhoneVerificationFragment in FragmentContainerActivity, types a number
 * after the prefix and taps verify, so the local BackendServer records one new SMS. The intent the
 * fragment starts is then built into the code screen. A code chosen to differ from the message is
 * rejected there before an SMS Retriever broadcast carrying the real message fills the input and
 * finishes the screen with RESULT_OK.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import org.robolectric.Shadows;

import backend.BackendServer;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The security phone number (the profile's phone verification row): a number after the +48 prefix has the stand-in
// text a code; the SMS code step refuses a wrong code, and the SMS, handed over by the SMS Retriever, confirms it.
@RunWith(DeviceRunner.class)
public class PhoneVerificationFragmentTest extends Steps {

    @Test
    public void aPhoneNumberGetsAnSmsCodeThatConfirmsIt() throws Exception {
        signInAsGuest();
        Context app = ApplicationProvider.getApplicationContext();
        FragmentContainerActivity entry = Robolectric.buildActivity(FragmentContainerActivity.class,
                FragmentContainerActivity.Companion.newIntent(app, PhoneVerificationFragment.class, null)).setup().get();
        TextView phone = entry.findViewById(R.id.genericConfirmAddPhoneNoInputEdit);
        // The input starts with the country prefix and a trailing space, and verify stays disabled
        // until digits follow it.
        assertEquals("+48 ", phone.getText().toString());
        assertFalse(entry.findViewById(R.id.genericConfirmAddPhoneNoVerifyButton).isEnabled());
        phone.append("600100200");
        assertTrue(entry.findViewById(R.id.genericConfirmAddPhoneNoVerifyButton).isEnabled());
        BackendServer backend = BackendServer.start();
        // Counting first means the later size check sees only the SMS this click causes, whatever
        // the server had already logged.
        int sent = backend.sentSms().size();
        entry.findViewById(R.id.genericConfirmAddPhoneNoVerifyButton).performClick();
        // Polls until the verify click has started the code screen; only then is the SMS log read.
        await(() -> Shadows.shadowOf(entry).peekNextStartedActivity() != null);
        List<String> sms = backend.sentSms();
        assertEquals(sent + 1, sms.size());
        // The newest entry is taken as the message for this number.
        String message = sms.get(sms.size() - 1);

        Intent next = Shadows.shadowOf(entry).getNextStartedActivity();
        FragmentContainerActivity code = Robolectric.buildActivity(FragmentContainerActivity.class, next).setup().get();
        assertEquals("We have sent a code to +48 600100200", ((TextView) code.findViewById(R.id.genericConfirmSmsCodeInfoContent)).getText().toString());
        TextView codeInput = code.findViewById(R.id.genericConfirmSmsCodeEditText);
        // If the message holds 1111 the test types 2222; otherwise it types 1111, which the
        // message then cannot contain.
        codeInput.setText(message.contains("1111") ? "2222" : "1111");
        code.findViewById(R.id.genericConfirmSmsCodeVerifyButton).performClick();
        TextInputLayout codeLayout = code.findViewById(R.id.genericConfirmSmsCodeInputLayout);
        // getError returns a CharSequence that may be null; String.valueOf turns it into
        // comparable text while the error is still unset.
        await(() -> "The code is not correct".equals(String.valueOf(codeLayout.getError())));

        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message));
        await(code::isFinishing);
        // replaceAll strips every non-digit, so a body such as "Code: 4821" must leave exactly
        // "4821" in the input.
        assertEquals(message.replaceAll("\\D", ""), codeInput.getText().toString());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(code).getResultCode());
    }
}
