// Thin class: ExoPlayer's ParsableByteArray (com.google.android.exoplayer2.util.ParsableByteArray, final: holds one)
// under the release's name o.ByteReader, the SEI buffer that o.CeaUtil (ExoPlayer's CeaUtil) reads;
// o.AviStreamHeader reads it too.
package o;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class ByteReader {
    public final ParsableByteArray data;

    public ByteReader(ParsableByteArray data) {
        this.data = data;
    }

    public int bytesLeft() {
        return data.bytesLeft();
    }

    public int limit() {
        return data.limit();
    }

    public int getPosition() {
        return data.getPosition();
    }

    public void setPosition(int position) {
        data.setPosition(position);
    }

    public void skipBytes(int bytes) {
        data.skipBytes(bytes);
    }

    public int readUnsignedByte() {
        return data.readUnsignedByte();
    }

    public int readUnsignedShort() {
        return data.readUnsignedShort();
    }

    public int readInt() {
        return data.readInt();
    }

    public int readLittleEndianInt() {
        return data.readLittleEndianInt();
    }
}
