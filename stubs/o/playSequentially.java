// Stands in, under the release's name o.playSequentially, for ExoPlayer's Util (served 2.19.1):
// ICustomTabsCallback$Stub is its SDK_INT, onMessageChannelReady its castNonNull and, for a long, its msToUs
// (Util.msToUs); extraCallbackWithResult is binarySearchFloor over a list (o.CueExtractor).
package o;

import com.google.android.exoplayer2.util.Util;

import java.util.List;

public final class playSequentially {

    public static final int ICustomTabsCallback$Stub = Util.SDK_INT;

    public static <T> T onMessageChannelReady(T value) {
        return Util.castNonNull(value);
    }

    /** Util.areEqual (o.CommentEntry). */
    public static boolean onNavigationEvent(Object first, Object second) {
        return Util.areEqual(first, second);
    }

    /** Util.binarySearchCeil (o.KeyframeIdIndex). */
    public static int extraCallback(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchCeil(array, value, inclusive, stayInBounds);
    }

    public static long onMessageChannelReady(long timeMs) {
        return Util.msToUs(timeMs);
    }

    /** Util.nullSafeArrayCopy (o.RendererTrackMapper). */
    public static <T> T[] onMessageChannelReady(T[] input, int length) {
        return Util.nullSafeArrayCopy(input, length);
    }

    /** Util.nullSafeArrayConcatenation (o.isParserOutdated). */
    public static <T> T[] extraCallback(T[] first, T[] second) {
        return Util.nullSafeArrayConcatenation(first, second);
    }

    private playSequentially() {
    }

    /** Util.getTrackTypeString (o.CodecAdapterFactory). */
    public static String ICustomTabsCallback$Stub(int trackType) {
        return Util.getTrackTypeString(trackType);
    }

    public static <T extends Comparable<? super T>> int extraCallbackWithResult(List<? extends Comparable<? super T>> list,
            T value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(list, value, inclusive, stayInBounds);
    }
}
