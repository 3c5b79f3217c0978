// Stands in for ExoPlayer's ParsableByteArray (com.google.android.exoplayer2.util.ParsableByteArray, final: holds
// one) under the release's name common.ByteReader, for common.EventMessage.
package common;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class ByteReader {
    public final ParsableByteArray bytes;

    public ByteReader(int limit) {
        this.bytes = new ParsableByteArray(limit);
    }

    public long readUInt32() {
        return bytes.readUnsignedInt();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        bytes.readBytes(buffer, offset, length);
    }
}
