// Thin class: ExoPlayer's ParsableByteArray (final: holds one) under the release's name o.ByteParser, for
// o.AvcConfig.
package o;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class ByteParser {
    public final ParsableByteArray array;

    public ByteParser(ParsableByteArray array) {
        this.array = array;
    }

    public void skipBytes(int bytes) {
        array.skipBytes(bytes);
    }

    public int readUnsignedByte() {
        return array.readUnsignedByte();
    }

    public int readUnsignedShort() {
        return array.readUnsignedShort();
    }

    public int getPosition() {
        return array.getPosition();
    }

    public byte[] getData() {
        return array.getData();
    }
}
