// Protected name: Firebase Messaging's RemoteMessage (served, final): onNavigationEvent() is its getData().
package o;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public final class getDropdownItemCount {
    private final RemoteMessage message;

    public getDropdownItemCount(RemoteMessage message) {
        this.message = message;
    }

    public Map<String, String> onNavigationEvent() {
        return message.getData();
    }
}
