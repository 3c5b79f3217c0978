/*
 * Broadcast receiver that forwards the SDK's access-token-changed action to the TokenManager
 * instance, but only once SdkState reports that it is initialized; any other action is ignored.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class TokenChangeReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Checks.requireParam(context, "");
        Checks.requireParam(intent, "");
        // areEqual compares the constant with the intent's action, which may be null.
        if (Checks.areEqual((Object) "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED", (Object) intent.getAction()) && SdkState.isInitialized()) {
            TokenManager.companion.getInstance().currentTokenChanged();
        }
    }
}
