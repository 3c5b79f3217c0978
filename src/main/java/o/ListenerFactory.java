/*
 * Factory contract that builds an onMediaButtonEvent from a Context and an onMessageChannelReady
 * listener.
 */
package o;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ListenerFactory {
    @NonNull
    onMediaButtonEvent create(@NonNull Context context, @NonNull onMediaButtonEvent.onMessageChannelReady listener);
}
