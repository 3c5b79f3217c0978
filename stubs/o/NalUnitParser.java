// Thin class: ExoPlayer's NalUnitUtil under the release's name o.NalUnitParser, for o.AvcConfig: parseSps is
// parseSpsNalUnit; its SpsData holds the served (final) SpsData (constraintsFlags is
// constraintsFlagsAndReservedZero2Bits, pixelWidthHeightRatio its own name in 2.19.1).
package o;

import com.google.android.exoplayer2.util.NalUnitUtil;

public final class NalUnitParser {
    private NalUnitParser() {
    }

    public static SpsData parseSps(byte[] nalData, int nalOffset, int nalLimit) {
        return new SpsData(NalUnitUtil.parseSpsNalUnit(nalData, nalOffset, nalLimit));
    }

    public static final class SpsData {
        public final NalUnitUtil.SpsData data;
        public final int profileIdc;
        public final int constraintsFlags;
        public final int levelIdc;
        public final int width;
        public final int height;
        public final float pixelWidthHeightRatio;

        public SpsData(NalUnitUtil.SpsData data) {
            this.data = data;
            this.profileIdc = data.profileIdc;
            this.constraintsFlags = data.constraintsFlagsAndReservedZero2Bits;
            this.levelIdc = data.levelIdc;
            this.width = data.width;
            this.height = data.height;
            this.pixelWidthHeightRatio = data.pixelWidthHeightRatio;
        }
    }
}
