// Thin class: ExoPlayer's PlayerMessage under the release's name o.RendererMessage, with only its Target (the
// served PlayerMessage.Target), for o.Renderer.
package o;

import com.google.android.exoplayer2.PlayerMessage;

public final class RendererMessage {
    private RendererMessage() {
    }

    public interface Target extends PlayerMessage.Target {
    }
}
