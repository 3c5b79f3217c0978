// Stands in for ExoPlayer's emsg event (com.google.android.exoplayer2.metadata.emsg.EventMessage, final: this holds
// one) under the release's protected name o.ToolbarActionBar, whose fields o.EntrySerializer (ExoPlayer's
// EventMessageEncoder) writes: onMessageChannelReady is schemeIdUri, onNavigationEvent value, extraCallbackWithResult
// durationMs, extraCallback id and ICustomTabsCallback messageData.
package o;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

public final class ToolbarActionBar {
    public final EventMessage message;
    public final String onMessageChannelReady;
    public final String onNavigationEvent;
    public final long extraCallbackWithResult;
    public final long extraCallback;
    public final byte[] ICustomTabsCallback;

    public ToolbarActionBar(EventMessage message) {
        this.message = message;
        this.onMessageChannelReady = message.schemeIdUri;
        this.onNavigationEvent = message.value;
        this.extraCallbackWithResult = message.durationMs;
        this.extraCallback = message.id;
        this.ICustomTabsCallback = message.messageData;
    }
}
