/*
 * Calls the messaging service's callbacks directly, as the push library would. onMessageReceived
 * with a brand push must post exactly one notification, with the push's title and text, on the
 * high-importance channel. Its content intent opens PersonalizationActivity, which starts the main
 * screen and then the brand. onNewToken must register the new token on backend.BackendServer under
 * the device's ANDROID_ID.
 */
package pl.ixvenia.components.push.gms.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import o.PushNotification;
import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity;
import start.DeviceRunner;
import start.Steps;

// A push that the system hands to the app's messaging service: it shows as a notification, and tapping it opens
// the start screen, which routes the push to its destination (o.NavigationIntents): the brand above the main screen.
@RunWith(DeviceRunner.class)
public class GoodieFirebaseMessagingServiceTest extends Steps {

    @Test
    public void brandPushOpensTheBrandAboveTheMainScreen() throws Exception {
        signInAsGuest();
        GoodieFirebaseMessagingService service = Robolectric.buildService(GoodieFirebaseMessagingService.class).create().get();
        // The value entry b1 is the one that reaches the brand screen as extra_brand_id.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "New offer").addData("message", "20% off today")
                .addData("pushNotificationType", "2").addData("value", "b1")
                .addData("campaignId", "c-9").addData("messageId", "m-1").build());

        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification is allowed, so a second one for the same push fails here.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New offer", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("20% off today", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("high_importance_goodie_channel_id", notification.getChannelId());

        // getSavedIntent returns the intent the PendingIntent wraps, so the start screen can be
        // built from it as if the notification were tapped.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        PersonalizationActivity start = Robolectric.buildActivity(PersonalizationActivity.class, open).setup().get();
        List<Intent> started = new ArrayList<>();
        // Each call to getNextStartedActivity consumes the newest started intent, so the loop
        // collects intents until two have been started.
        await(() -> {
            Intent next = shadowOf(start).getNextStartedActivity();
            if (next != null) {
                started.add(next);
            }
            return started.size() == 2;
        });
        // The newest first: the brand, then the main screen below it, which tracks the push.
        assertEquals("app.BrandActivity", started.get(0).getComponent().getClassName());
        assertEquals("b1", started.get(0).getStringExtra("extra_brand_id"));
        assertEquals("o.MainActivity", started.get(1).getComponent().getClassName());
        assertEquals(PushNotification.Type.BRAND, started.get(1).getSerializableExtra("231"));
    }

    @Test
    public void refreshedTokenIsRegisteredForThisDevice() throws Exception {
        GoodieFirebaseMessagingService service = Robolectric.buildService(GoodieFirebaseMessagingService.class).create().get();
        // ANDROID_ID is set after the service is created but before onNewToken, and the
        // registration is still keyed by it.
        android.provider.Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-42");  // the device's id, as a device has one
        service.onNewToken("fcm-token-7");
        backend.BackendServer server = backend.BackendServer.start();
        // Polls the server until device-42 maps to the new token.
        await(() -> "fcm-token-7".equals(server.pushRegistration("device-42")));
    }
}
