// Thin class: ExoPlayer's Util.EMPTY_BYTE_ARRAY (com.google.android.exoplayer2.util.Util) under the release's name
// app.ByteArrays, for app.SeekExtractor.
package app;

import com.google.android.exoplayer2.util.Util;

public final class ByteArrays {
    public static final byte[] EMPTY = Util.EMPTY_BYTE_ARRAY;

    private ByteArrays() {
    }
}
