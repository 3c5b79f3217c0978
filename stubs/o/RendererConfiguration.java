// Thin class: ExoPlayer's RendererConfiguration (final: holds one) under the release's name
// o.RendererConfiguration, for o.Renderer (enable takes one).
package o;

public final class RendererConfiguration {
    public final com.google.android.exoplayer2.RendererConfiguration configuration;

    public RendererConfiguration(com.google.android.exoplayer2.RendererConfiguration configuration) {
        this.configuration = configuration;
    }
}
