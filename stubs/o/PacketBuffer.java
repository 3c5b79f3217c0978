// Thin class: ExoPlayer's ParsableByteArray (com.google.android.exoplayer2.util, final: holds one) under the release's
// name o.PacketBuffer, for o.DurationTracker (TsDurationReader): setData is reset(byte[]).
package o;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class PacketBuffer {
    final ParsableByteArray array = new ParsableByteArray();

    public void reset(int limit) {
        array.reset(limit);
    }

    public void setData(byte[] data) {
        array.reset(data);
    }

    public byte[] getData() {
        return array.getData();
    }

    public int limit() {
        return array.limit();
    }

    public int getPosition() {
        return array.getPosition();
    }
}
