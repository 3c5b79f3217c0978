package pl.ixvenia.components.push.gms.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import o.PushNotification;
import o.debugLayout;
import start.DeviceRunner;

// A plain Application that is the push service's debugLayout while o.MainApplication is not in the build yet.
@Config(application = GoodieFirebaseMessagingServiceTest.App.class)
@RunWith(DeviceRunner.class)
public class GoodieFirebaseMessagingServiceTest {

    public static class App extends Application implements debugLayout {
    }

    @Test
    public void pushIsShownAsNotificationOpeningTheStartScreen() {
        GoodieFirebaseMessagingService service = Robolectric.buildService(GoodieFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "New offer").addData("message", "20% off today")
                .addData("pushNotificationType", "2").addData("value", "brand-5")
                .addData("campaignId", "c-9").addData("messageId", "m-1").build());

        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New offer", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("20% off today", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("high_importance_goodie_channel_id", notification.getChannelId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity", open.getComponent().getClassName());
        assertEquals(PushNotification.Type.BRAND, open.getSerializableExtra("231"));
        assertEquals("brand-5", open.getStringExtra("232"));
        assertEquals("c-9", open.getStringExtra("233"));
    }
}
