// Stands in for ExoPlayer's RendererConfiguration (com.google.android.exoplayer2.RendererConfiguration, final: holds
// one) under the release's name o.show, which o.RendererTrackMapper hands on to its o.setBarLength.
package o;

import com.google.android.exoplayer2.RendererConfiguration;

public final class show {
    public final RendererConfiguration configuration;

    public show(RendererConfiguration configuration) {
        this.configuration = configuration;
    }
}
