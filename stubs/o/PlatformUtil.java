// Stands in for ExoPlayer's Util (com.google.android.exoplayer2.util.Util) under the release's name o.PlatformUtil
// (SDK_INT; castNonNull as nonNull, and under its own name), for o.AsyncCodecWrapper and o.CodecAdapter.
package o;

import com.google.android.exoplayer2.util.Util;

public final class PlatformUtil {

    public static final int SDK_INT = Util.SDK_INT;

    public static <T> T nonNull(T value) {
        return Util.castNonNull(value);
    }

    public static <T> T castNonNull(T value) {
        return Util.castNonNull(value);
    }

    private PlatformUtil() {
    }
}
