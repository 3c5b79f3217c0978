// Thin class: Firebase Installations' StateListener (package-private; over com.google.firebase.installations.StateListenerBridge) under the protected name o.onAsyncTypefaceReceived; onMessageChannelReady is onStateReached, extraCallback is onException.
package o;

import com.google.firebase.installations.StateListenerBridge;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface onAsyncTypefaceReceived extends StateListenerBridge {
    boolean onMessageChannelReady(PersistedInstallationEntry entry);

    boolean extraCallback(Exception ex);

    @Override
    default boolean onStateReached(PersistedInstallationEntry entry) {
        return onMessageChannelReady(entry);
    }

    @Override
    default boolean onException(Exception ex) {
        return extraCallback(ex);
    }
}
