// Stands in for Glide's SingletonConnectivityReceiver (package-private in the served Glide 4.12) under the release's
// name o.onSetRepeatMode: one per app, it listens for connectivity changes while any o.onMediaButtonEvent listener is
// registered (extraCallbackWithResult registers, extraCallback unregisters) and tells each of them when the state
// changes.
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class onSetRepeatMode {
    private static onSetRepeatMode instance;
    private final Context context;
    private final Set<onMediaButtonEvent.onMessageChannelReady> listeners = new LinkedHashSet<>();
    private boolean connected;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean wasConnected = connected;
            connected = isConnected();
            if (wasConnected != connected) {
                for (onMediaButtonEvent.onMessageChannelReady listener : snapshot()) {
                    listener.onConnectivityChanged(connected);
                }
            }
        }
    };

    private onSetRepeatMode(Context context) {
        this.context = context.getApplicationContext();
    }

    static synchronized onSetRepeatMode extraCallbackWithResult(Context context) {
        if (instance == null) {
            instance = new onSetRepeatMode(context);
        }
        return instance;
    }

    synchronized boolean extraCallbackWithResult(onMediaButtonEvent.onMessageChannelReady listener) {
        listeners.add(listener);
        if (listeners.size() == 1) {
            connected = isConnected();
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        // In this stub the answer is always true, and a registerReceiver that throws is not
        // caught, whereas Glide reports a failed registration by answering false.
        return true;
    }

    synchronized void extraCallback(onMediaButtonEvent.onMessageChannelReady listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            context.unregisterReceiver(receiver);
        }
    }

    private synchronized ArrayList<onMediaButtonEvent.onMessageChannelReady> snapshot() {
        return new ArrayList<>(listeners);
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
