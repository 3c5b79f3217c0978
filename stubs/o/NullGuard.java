// Stands in for ExoPlayer's Assertions.checkNotNull (com.google.android.exoplayer2.util.Assertions, served 2.19.1)
// under the release's name o.NullGuard (requireNonNull), for o.NetworkStateMonitor (ExoPlayer's NetworkTypeObserver).
package o;

import com.google.android.exoplayer2.util.Assertions;

public final class NullGuard {

    private NullGuard() {
    }

    public static <T> T requireNonNull(T value) {
        return Assertions.checkNotNull(value);
    }
}
