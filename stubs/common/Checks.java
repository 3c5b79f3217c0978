// Thin class: ExoPlayer's Assertions.checkNotNull (com.google.android.exoplayer2.util.Assertions) under the release's
// name common.Checks, for common.Listener (VideoRendererEventListener.EventDispatcher).
package common;

import com.google.android.exoplayer2.util.Assertions;

public final class Checks {

    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }

    private Checks() {
    }
}
