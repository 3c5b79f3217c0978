// Thin class over the Facebook SDK's FacebookSdk (com.facebook, served: facebook-core 13.2.0; a final object) under the
// release's name app.SdkState: isInitialized hands on to the served one (false here: nothing initializes the SDK), for
// app.TokenChangeReceiver (CurrentAccessTokenExpirationBroadcastReceiver).
package app;

import com.facebook.FacebookSdk;

public final class SdkState {
    private SdkState() {
    }

    public static boolean isInitialized() {
        return FacebookSdk.isInitialized();
    }
}
