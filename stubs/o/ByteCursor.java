// Stands in for ExoPlayer's ParsableByteArray (com.google.android.exoplayer2.util.ParsableByteArray, final: holds
// one) under the release's protected name o.ByteCursor, for o.BufferedByteReader (DummyTrackOutput); limit, bytesLeft,
// readIntLE (readLittleEndianInt), get/setPosition and setLimit for o.ElementTree (ListChunk).
package o;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class ByteCursor {
    public final ParsableByteArray data;

    public ByteCursor(ParsableByteArray data) {
        this.data = data;
    }

    public void skipBytes(int bytes) {
        data.skipBytes(bytes);
    }

    public int limit() {
        return data.limit();
    }

    public int bytesLeft() {
        return data.bytesLeft();
    }

    public int readIntLE() {
        return data.readLittleEndianInt();
    }

    public int getPosition() {
        return data.getPosition();
    }

    public void setPosition(int position) {
        data.setPosition(position);
    }

    public void setLimit(int limit) {
        data.setLimit(limit);
    }
}
