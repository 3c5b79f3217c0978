// Thin class: ZXing's BitArray (final: holds one) under the protected name o.BitWriter; writeBits is appendBits.
package o;

import com.google.zxing.common.BitArray;

public final class BitWriter {
    private final BitArray bits;

    public BitWriter(BitArray bits) {
        this.bits = bits;
    }

    public BitArray toBitArray() {
        return this.bits;
    }

    public void writeBits(int value, int numBits) {
        this.bits.appendBits(value, numBits);
    }
}
