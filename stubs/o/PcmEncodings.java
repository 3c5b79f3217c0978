// Stand-in: ExoPlayer's Util.getPcmEncoding (served 2.19.1) under the release's name o.PcmEncodings.
package o;

import com.google.android.exoplayer2.util.Util;

public final class PcmEncodings {
    private PcmEncodings() {
    }

    public static int forBitDepth(int bitDepth) {
        return Util.getPcmEncoding(bitDepth);
    }
}
