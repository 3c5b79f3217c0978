// Thin class: ExoPlayer's Util.castNonNull (com.google.android.exoplayer2.util.Util) under the release's name
// common.Nullness, for common.Listener (VideoRendererEventListener.EventDispatcher).
package common;

import com.google.android.exoplayer2.util.Util;

public final class Nullness {

    public static <T> T castNonNull(T value) {
        return Util.castNonNull(value);
    }

    private Nullness() {
    }
}
