// Thin class: ExoPlayer's CodecSpecificDataUtil under the release's name o.CodecDataUtil, for o.AvcConfig.
package o;

import com.google.android.exoplayer2.util.CodecSpecificDataUtil;

public final class CodecDataUtil {
    private CodecDataUtil() {
    }

    public static String buildAvcCodecString(int profileIdc, int constraintsFlags, int levelIdc) {
        return CodecSpecificDataUtil.buildAvcCodecString(profileIdc, constraintsFlags, levelIdc);
    }

    public static byte[] buildNalUnit(byte[] data, int offset, int length) {
        return CodecSpecificDataUtil.buildNalUnit(data, offset, length);
    }
}
