// Stands in for ExoPlayer's RendererCapabilities statics under the release's name o.startActionMode: create
// (onMessageChannelReady), for o.CameraMotionRenderer; getFormatSupport (extraCallback) and getAdaptiveSupport
// (ICustomTabsCallback), for o.RendererTrackMapper.
package o;

import com.google.android.exoplayer2.RendererCapabilities;

public final class startActionMode {

    public static int onMessageChannelReady(int formatSupport) {
        return RendererCapabilities.create(formatSupport);
    }

    public static int extraCallback(int supportFlags) {
        return RendererCapabilities.getFormatSupport(supportFlags);
    }

    public static int ICustomTabsCallback(int supportFlags) {
        return RendererCapabilities.getAdaptiveSupport(supportFlags);
    }

    private startActionMode() {
    }
}
