// Thin class: ExoPlayer's Assertions.checkNotNull (com.google.android.exoplayer2.util.Assertions) and Util.areEqual under
// the release's name common.Checks, for common.Listener (VideoRendererEventListener.EventDispatcher) and common.WidgetAdapterItem.
package common;

import com.google.android.exoplayer2.util.Assertions;

public final class Checks {

    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }

    public static boolean areEqual(Object first, Object second) {
        return com.google.android.exoplayer2.util.Util.areEqual(first, second);
    }

    private Checks() {
    }
}
