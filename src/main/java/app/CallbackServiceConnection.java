/*
 * Forwards custom tabs service connect and disconnect events to a callback. The callback is held
 * only through a WeakReference, so this connection does not keep it alive. Once the callback has
 * been collected, events are dropped silently.
 */
package app;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

/** The connection to the custom tabs service; hands its events on to the callback while it lives. */
public class CallbackServiceConnection extends CustomTabsServiceConnection {
    private final WeakReference<ServiceConnectionCallback> callback;

    public CallbackServiceConnection(ServiceConnectionCallback callback) {
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        // The weak reference is read once into a local, so the null check and the call use the
        // same object.
        ServiceConnectionCallback target = callback.get();
        if (target != null) {
            target.onServiceConnected(client);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ServiceConnectionCallback target = callback.get();
        if (target != null) {
            target.onServiceDisconnected();
        }
    }
}
