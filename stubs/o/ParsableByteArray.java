// Stands in for ExoPlayer's ParsableByteArray (com.google.android.exoplayer2.util.ParsableByteArray, final: holds
// one) under the name o.ParsableByteArray, the packets that o.AudioPacketReader (ExoPlayer's VorbisReader) reads.
package o;

public final class ParsableByteArray {
    public final com.google.android.exoplayer2.util.ParsableByteArray array;

    public ParsableByteArray(com.google.android.exoplayer2.util.ParsableByteArray array) {
        this.array = array;
    }

    public byte[] getData() {
        return array.getData();
    }

    public int limit() {
        return array.limit();
    }

    public int getCapacity() {
        return array.capacity();
    }

    public void reset(byte[] data) {
        array.reset(data);
    }

    public void setLimit(int limit) {
        array.setLimit(limit);
    }
}
