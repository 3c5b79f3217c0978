// Stands in for ExoPlayer's RendererCapabilities (com.google.android.exoplayer2.RendererCapabilities: holds one) under
// the release's name o.ActionBar$NavigationMode, for o.RendererTrackMapper: ICustomTabsService$Stub is getName,
// getDefaultImpl getTrackType, onMessageChannelReady supportsFormat, postMessage supportsMixedMimeTypeAdaptation.
package o;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;

public final class ActionBar$NavigationMode {
    public final RendererCapabilities capabilities;

    public ActionBar$NavigationMode(RendererCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    public String ICustomTabsService$Stub() {
        return capabilities.getName();
    }

    public int getDefaultImpl() {
        return capabilities.getTrackType();
    }

    public int onMessageChannelReady(openOptionsMenu format) throws ExoPlaybackException {
        return capabilities.supportsFormat(format.format);
    }

    public int postMessage() throws ExoPlaybackException {
        return capabilities.supportsMixedMimeTypeAdaptation();
    }
}
