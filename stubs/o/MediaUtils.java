// Stands in for ExoPlayer's Util (com.google.android.exoplayer2.util.Util) under the release's name o.MediaUtils
// (castNonNull, areEqual), for o.AttachedPictureFrame; scaleLargeTimestamp for o.AviStreamHeader.
package o;

import com.google.android.exoplayer2.util.Util;

public final class MediaUtils {

    public static <T> T castNonNull(T value) {
        return Util.castNonNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Util.areEqual(first, second);
    }

    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        return Util.scaleLargeTimestamp(timestamp, multiplier, divisor);
    }

    private MediaUtils() {
    }
}
