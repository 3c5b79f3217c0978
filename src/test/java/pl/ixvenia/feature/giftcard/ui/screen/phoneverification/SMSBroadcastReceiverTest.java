/*
 * Sends two SMS Retriever broadcasts through the application context, one with a TIMEOUT status
 * and one with SUCCESS and a message body. It records what a subscriber to the bus obtained from
 * Koin receives. Only the successful message may arrive, and only once.
 */
package pl.ixvenia.feature.giftcard.ui.screen.phoneverification;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowLooper;

import common.SmsReceivedEvent;
import o.MotionScene;
import start.DeviceRunner;
import start.Steps;

/** The SMS Retriever's broadcast (as Play services sends it) puts the retrieved SMS on the app's event bus. */
@RunWith(DeviceRunner.class)
public class SMSBroadcastReceiverTest extends Steps {

    @Test
    public void retrievedSmsIsPostedOnTheEventBusAndTimeoutIsNot() {
        Context app = ApplicationProvider.getApplicationContext();
        MotionScene<Object> bus = KoinJavaComponent.get(MotionScene.class);
        List<String> messages = new ArrayList<>();
        // The subscription is made before any broadcast is sent, so each SmsReceivedEvent the
        // receiver posts can reach the list.
        bus.listen(SmsReceivedEvent.class).subscribe(event -> messages.add(event.getMessage()));

        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.TIMEOUT)));
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code: 4821 abcdefghijk"));
        // Idling the main looper lets the queued broadcasts be delivered before the assertion
        // runs.
        ShadowLooper.idleMainLooper();

        // The exact one-element list fails if the timeout also produced an event or if the message
        // was posted twice.
        assertEquals(List.of("<#> Your code: 4821 abcdefghijk"), messages);
    }
}
