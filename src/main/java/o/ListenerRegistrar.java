/*
 * onMediaButtonEvent that passes its listener to the onSetRepeatMode instance for the application
 * context. onPostMessage hands it to extraCallbackWithResult, ICustomTabsCallback$Stub hands it to
 * extraCallback, and ICustomTabsCallback does nothing.
 */
package o;

import android.content.Context;

import androidx.annotation.NonNull;

final class ListenerRegistrar implements onMediaButtonEvent {
    private final Context appContext;

    final onMediaButtonEvent.onMessageChannelReady listener;

    ListenerRegistrar(@NonNull Context context, @NonNull onMediaButtonEvent.onMessageChannelReady listener) {
        // Holding the application context instead of the given one keeps a shorter-lived context,
        // such as an Activity, from being retained.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public void ICustomTabsCallback() {
    }

    @Override
    public void ICustomTabsCallback$Stub() {
        unregister();
    }

    @Override
    public void onPostMessage() {
        register();
    }

    private void unregister() {
        // The onSetRepeatMode instance is looked up again on each call rather than cached.
        onSetRepeatMode.extraCallbackWithResult(this.appContext).extraCallback(this.listener);
    }

    private void register() {
        onSetRepeatMode.extraCallbackWithResult(this.appContext).extraCallbackWithResult(this.listener);
    }
}
