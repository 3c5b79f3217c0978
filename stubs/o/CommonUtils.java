// Stands in for ExoPlayer's Util (com.google.android.exoplayer2.util.Util, final) under the release's name
// o.CommonUtils, with the members that o.AudioTrimmingProcessor uses.
package o;

import com.google.android.exoplayer2.util.Util;

public final class CommonUtils {
    public static final byte[] EMPTY_BYTE_ARRAY = Util.EMPTY_BYTE_ARRAY;

    private CommonUtils() {
    }

    public static int constrainValue(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }
}
