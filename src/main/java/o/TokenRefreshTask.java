/*
 * Runnable that, for the named Firebase app, starts a token refresh through FirebaseAuth when
 * ICustomTabsCallback returns non-null, then logs it and sends failures to
 * TokenRefreshFailureListener.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

final class TokenRefreshTask implements Runnable {
    private final String appName;
    final Logging logging;

    TokenRefreshTask(Logging logging, String appName) {
        this.logging = logging;
        // checkNotEmpty rejects a null or empty app name when the task is built, before run looks
        // it up.
        this.appName = Preconditions.checkNotEmpty(appName);
    }

    @Override
    public final void run() {
        FirebaseAuth instance = FirebaseAuth.getInstance(FirebaseApp.getInstance(this.appName));
        if (instance.ICustomTabsCallback() != null) {
            Task task = instance.onMessageChannelReady(true);
            Logging.getLogger().v("Token refreshing started");
            task.addOnFailureListener(new TokenRefreshFailureListener(this));
        }
    }
}
