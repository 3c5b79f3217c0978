// Stands in for ExoPlayer's ParsableBitArray (com.google.android.exoplayer2.util.ParsableBitArray, final: holds one)
// under the release's name o.BitReader, for o.CodecInfo; readUnsignedByte reads the next eight bits.
package o;

import com.google.android.exoplayer2.util.ParsableBitArray;

public final class BitReader {
    public final ParsableBitArray bits;

    public BitReader(byte[] data) {
        this.bits = new ParsableBitArray(data);
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }

    public int readBits(int count) {
        return bits.readBits(count);
    }

    public int readUnsignedByte() {
        return bits.readBits(8);
    }
}
