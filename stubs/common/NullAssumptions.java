// Stands in for ExoPlayer's Util.castNonNull (com.google.android.exoplayer2.util.Util) under the release's name
// common.NullAssumptions, for common.EventMessage.
package common;

import com.google.android.exoplayer2.util.Util;

public final class NullAssumptions {

    public static <T> T assumeNonNull(T value) {
        return Util.castNonNull(value);
    }

    private NullAssumptions() {
    }
}
