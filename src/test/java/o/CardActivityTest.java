package o;

import static org.junit.Assert.assertEquals;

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

import backend.BackendServer;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The debit card's PIN change host (o.CardActivity) first verifies the card's phone (o.CardFragment): the stand-in
// texts a code when the step opens; the code of an SMS that the SMS Retriever hands over is filled in and checked.
@RunWith(DeviceRunner.class)
public class CardActivityTest extends Steps {

    @Test
    public void theCardsPhoneGetsAnSmsCodeAndTheSmsCodeIsChecked() throws Exception {
        signInAsGuest();
        Context app = ApplicationProvider.getApplicationContext();
        BackendServer backend = BackendServer.start();
        int sent = backend.sentSms().size();
        CardActivity activity = Robolectric.buildActivity(CardActivity.class,
                CardActivity.Companion.newIntent(app, "debit-1", "600100200", true)).setup().get();
        await(() -> backend.sentSms().size() == sent + 1);
        assertEquals("600 100 200", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        List<String> sms = backend.sentSms();
        String message = sms.get(sms.size() - 1);

        // an SMS with another code (an older one) is filled in and checked at once: refused
        String wrong = message.contains("1111") ? "2222" : "1111";
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your PIN change code: " + wrong));
        TextInputLayout codeLayout = activity.findViewById(R.id.codeInputLayout);
        await(() -> "The code is not correct".equals(String.valueOf(codeLayout.getError())));
        assertEquals(wrong, ((TextView) activity.findViewById(R.id.codeInput)).getText().toString());
        // (the right code goes on to the PIN step, app.GiftCardSetPinFragment: app.GiftCardSetPinFragmentTest)
    }
}
