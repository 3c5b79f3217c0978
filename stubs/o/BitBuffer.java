// Thin class: ExoPlayer's ParsableByteArray (final: holds one) under the protected name o.BitBuffer, for
// o.AdtsExtractor: readSyncWord is readUnsignedShort, peekBits24 readUnsignedInt24, skipBits skipBytes,
// readSynchsafeInt readSynchSafeInt.
package o;

import com.google.android.exoplayer2.util.ParsableByteArray;

final class BitBuffer {
    final ParsableByteArray data;

    BitBuffer(int limit) {
        this.data = new ParsableByteArray(limit);
    }

    byte[] getData() {
        return data.getData();
    }

    void setPosition(int position) {
        data.setPosition(position);
    }

    void setLimit(int limit) {
        data.setLimit(limit);
    }

    int readSyncWord() {
        return data.readUnsignedShort();
    }

    int peekBits24() {
        return data.readUnsignedInt24();
    }

    void skipBits(int bytes) {
        data.skipBytes(bytes);
    }

    int readSynchsafeInt() {
        return data.readSynchSafeInt();
    }
}
