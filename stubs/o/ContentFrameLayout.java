// Protected name: Firebase Messaging's FirebaseMessagingService (served); hands each RemoteMessage on as getDropdownItemCount.
package o;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class ContentFrameLayout extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        onMessageReceived(new getDropdownItemCount(remoteMessage));
    }

    public void onMessageReceived(getDropdownItemCount remoteMessage) {
    }
}
