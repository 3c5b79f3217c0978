/*
 * Turns an AVC decoder configuration record read from a ByteParser into an immutable AvcConfig.
 * parse skips four leading bytes, reads the NAL length field size, then collects the SPS units and
 * the PPS units through readNalUnit, which moves the shared parser position forward. Frame size,
 * pixel ratio and codec string come from the first SPS. A read past the data is rethrown as a
 * ParserException.
 */
package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
    /**
     * SPS units come first, then PPS units, each group in stream order.
     */
    public final List<byte[]> nalUnits;
    public final int nalUnitLengthFieldLength;
    /**
     * Width and height are -1, and codecs is null, when the record holds no SPS.
     */
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public static AvcConfig parse(ByteParser data) throws ParserException {
        try {
            data.skipBytes(4);
            // The low two bits plus one give the length field size: bits 3 give 4 and bits 1 give
            // 2.
            int i = (data.readUnsignedByte() & 3) + 1;
            // a length field of three bytes is not supported
            if (i == 3) {
                throw new IllegalStateException();
            }
            float f1;
            List<byte[]> nalUnitList = new ArrayList<>();
            // Only the low five bits count SPS units, so there are at most 31; the PPS count below
            // uses the whole byte.
            int spsCount = data.readUnsignedByte() & 31;
            for (int i1 = 0; i1 < spsCount; i1++) {
                nalUnitList.add(readNalUnit(data));
            }
            int ppsCount = data.readUnsignedByte();
            for (int i1 = 0; i1 < ppsCount; i1++) {
                nalUnitList.add(readNalUnit(data));
            }
            String s = null;
            int j1;
            int k1;
            if (spsCount > 0) {
                // Index 0 is the first SPS because all SPS units are added before any PPS unit.
                byte[] sps = nalUnitList.get(0);
                NalUnitParser.SpsData spsData = NalUnitParser.parseSps(nalUnitList.get(0), i, sps.length);
                j1 = spsData.width;
                k1 = spsData.height;
                f1 = spsData.pixelWidthHeightRatio;
                s = CodecDataUtil.buildAvcCodecString(spsData.profileIdc, spsData.constraintsFlags, spsData.levelIdc);
            } else {
                j1 = -1;
                f1 = 1.0f;
                k1 = -1;
            }

            return new AvcConfig(nalUnitList, i, j1, k1, f1, s);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing AVC config", e);
        }
    }

    private AvcConfig(List<byte[]> list, int i, int j, int k, float f1, @Nullable String s) {
        nalUnits = list;
        nalUnitLengthFieldLength = i;
        width = j;
        height = k;
        pixelWidthHeightRatio = f1;
        codecs = s;
    }

    private static byte[] readNalUnit(ByteParser data) {
        int i = data.readUnsignedShort();
        // The position is taken before skipping, so it marks the unit's first byte; the two-byte
        // length allows up to 65535 bytes.
        int j = data.getPosition();
        data.skipBytes(i);
        return CodecDataUtil.buildNalUnit(data.getData(), j, i);
    }

    @Nullable
    public final String codecs;
}
