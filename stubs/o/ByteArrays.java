// Thin class: ExoPlayer's Util.EMPTY_BYTE_ARRAY under the release's name o.ByteArrays (EMPTY), for
// o.SilenceSkippingProcessor.
package o;

import com.google.android.exoplayer2.util.Util;

public final class ByteArrays {
    public static final byte[] EMPTY = Util.EMPTY_BYTE_ARRAY;

    private ByteArrays() {
    }
}
