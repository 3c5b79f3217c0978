// Thin class: ExoPlayer's BaseRenderer (com.google.android.exoplayer2.BaseRenderer) under the release's name o.min,
// for o.CameraMotionRenderer. The release's names hand on to the served members: onMessageChannelReady(format) is
// supportsFormat (over an o.openOptionsMenu), onNavigationEvent handleMessage, ICustomTabsCallback(formats, start,
// offset) onStreamChanged, ICustomTabsCallback(position, joining) onPositionReset, mayLaunchUrl onDisabled,
// validateRelationship isEnded, ICustomTabsService$Default isReady, ICustomTabsService$Stub getName,
// onMessageChannelReady(position, elapsed) render, asInterface hasReadStreamToEnd, extraCallback getFormatHolder and
// ICustomTabsCallback(holder, buffer, flags) readSource (it copies the buffer's timeUs and data into the fields the
// release reads them from).
package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;

public abstract class min extends BaseRenderer {

    public min(int trackType) {
        super(trackType);
    }

    public abstract int onMessageChannelReady(openOptionsMenu format) throws ExoPlaybackException;

    public void onNavigationEvent(int messageType, @Nullable Object message) throws ExoPlaybackException {
        super.handleMessage(messageType, message);
    }

    protected void ICustomTabsCallback(openOptionsMenu[] formats, long startPositionUs, long offsetUs) throws ExoPlaybackException {
    }

    protected void ICustomTabsCallback(long positionUs, boolean joining) throws ExoPlaybackException {
    }

    protected void mayLaunchUrl() {
    }

    public abstract boolean validateRelationship();

    public abstract boolean ICustomTabsService$Default();

    public abstract String ICustomTabsService$Stub();

    public abstract void onMessageChannelReady(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

    protected final boolean asInterface() {
        return hasReadStreamToEnd();
    }

    protected final FormatHolder extraCallback() {
        return getFormatHolder();
    }

    protected final int ICustomTabsCallback(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = readSource(formatHolder, buffer, readFlags);
        // Unlike BaseRenderer.readSource, which only fills the buffer, this also copies timeUs and
        // data into the buffer's extraCallback and ICustomTabsCallback fields. It does so after
        // every result, including a format read or nothing read, so those fields then keep
        // whatever the buffer already held.
        buffer.extraCallback = buffer.timeUs;
        buffer.ICustomTabsCallback = buffer.data;
        return result;
    }

    @Override
    public final int supportsFormat(Format format) throws ExoPlaybackException {
        return onMessageChannelReady(new openOptionsMenu(format));
    }

    @Override
    public final void handleMessage(int messageType, @Nullable Object message) throws ExoPlaybackException {
        onNavigationEvent(messageType, message);
    }

    @Override
    protected final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) throws ExoPlaybackException {
        openOptionsMenu[] wrapped = new openOptionsMenu[formats.length];
        for (int i = 0; i < formats.length; i++) {
            wrapped[i] = new openOptionsMenu(formats[i]);
        }
        ICustomTabsCallback(wrapped, startPositionUs, offsetUs);
    }

    @Override
    protected final void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException {
        ICustomTabsCallback(positionUs, joining);
    }

    @Override
    protected final void onDisabled() {
        mayLaunchUrl();
    }

    @Override
    public final boolean isEnded() {
        return validateRelationship();
    }

    @Override
    public final boolean isReady() {
        return ICustomTabsService$Default();
    }

    @Override
    public final String getName() {
        return ICustomTabsService$Stub();
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        onMessageChannelReady(positionUs, elapsedRealtimeUs);
    }
}
