// Thin class: ExoPlayer's ParsableByteArray (com.google.android.exoplayer2.util, final: holds one) under the release's
// name app.PacketBuffer, for app.SeekExtractor: setData is reset(byte[]).
package app;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class PacketBuffer {
    private final ParsableByteArray array = new ParsableByteArray();

    /**
     * Gives the held array itself, so readers this stub lacks can be called on it and move the
     * same position.
     */
    ParsableByteArray toParsable() {
        return array;
    }

    public void reset(int limit) {
        array.reset(limit);
    }

    public void setData(byte[] data) {
        array.reset(data);
    }

    public byte[] getData() {
        return array.getData();
    }

    public int bytesLeft() {
        return array.bytesLeft();
    }

    public int limit() {
        return array.limit();
    }

    public int getPosition() {
        return array.getPosition();
    }

    public void setPosition(int position) {
        array.setPosition(position);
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
}
