// Stands in for ExoPlayer's RendererCapabilities.create under the release's name o.startActionMode
// (onMessageChannelReady), for o.CameraMotionRenderer.
package o;

import com.google.android.exoplayer2.RendererCapabilities;

public final class startActionMode {

    public static int onMessageChannelReady(int formatSupport) {
        return RendererCapabilities.create(formatSupport);
    }

    private startActionMode() {
    }
}
