// Stands in for Glide's ConnectivityMonitor (a LifecycleListener) and its ConnectivityListener under the release's
// names o.onMediaButtonEvent and o.onMediaButtonEvent.onMessageChannelReady, as o.ListenerFactory (Glide's
// ConnectivityMonitorFactory) builds one: onPostMessage is onStart, ICustomTabsCallback$Stub onStop,
// ICustomTabsCallback onDestroy.
package o;

import com.bumptech.glide.manager.ConnectivityMonitor;

public interface onMediaButtonEvent extends ConnectivityMonitor {
    void onPostMessage();

    void ICustomTabsCallback$Stub();

    void ICustomTabsCallback();

    @Override
    default void onStart() {
        onPostMessage();
    }

    @Override
    default void onStop() {
        ICustomTabsCallback$Stub();
    }

    @Override
    default void onDestroy() {
        ICustomTabsCallback();
    }

    interface onMessageChannelReady extends ConnectivityMonitor.ConnectivityListener {
    }
}
