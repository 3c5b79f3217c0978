// Thin class: ExoPlayer's TsUtil (com.google.android.exoplayer2.extractor.ts) under the release's name o.TsPackets,
// for o.DurationTracker (TsDurationReader): readPcr is readPcrFromPacket, isStartOfPacket isStartOfTsPacket.
package o;

import com.google.android.exoplayer2.extractor.ts.TsUtil;

public final class TsPackets {
    private TsPackets() {
    }

    public static long readPcr(PacketBuffer packetBuffer, int startOfPacket, int pcrPid) {
        return TsUtil.readPcrFromPacket(packetBuffer.array, startOfPacket, pcrPid);
    }

    public static boolean isStartOfPacket(byte[] data, int start, int limit, int searchPosition) {
        return TsUtil.isStartOfTsPacket(data, start, limit, searchPosition);
    }
}
