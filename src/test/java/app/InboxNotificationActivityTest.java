package app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import o.PushNotification;
import start.DeviceRunner;
import start.Steps;

// The inbox of a signed-in user: the backend stand-in's messages show newest first, with the footer after
// them, and a message without a link opens the screen of its push type.
@RunWith(DeviceRunner.class)
public class InboxNotificationActivityTest extends Steps {

    @Test
    public void theMessagesShowAndOneOpensItsScreen() throws Exception {
        signInAsGuest();
        signIn("anna@example.com", "Secret123");

        InboxNotificationActivity inbox = Robolectric.buildActivity(InboxNotificationActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(pl.ixvenia.prd.R.id.notificationList);
        await(() -> list.getChildCount() == 3);

        TextView newest = list.getChildAt(0).findViewById(o.loadLayoutDescription.onMessageChannelReady.lambda$new$1);
        assertEquals("Cashback pending: 9.00 PLN from Shoe Corner is on its way", newest.getText().toString());
        TextView oldest = list.getChildAt(1).findViewById(o.loadLayoutDescription.onMessageChannelReady.lambda$new$1);
        assertEquals("Welcome: Your loyalty card is ready", oldest.getText().toString());

        newest.performClick();
        Intent next = Shadows.shadowOf(inbox).getNextStartedActivity();
        assertEquals(PushNotification.Type.fromValue(2), next.getSerializableExtra("231"));
    }
}
