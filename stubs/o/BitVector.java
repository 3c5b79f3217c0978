// Thin class: ZXing's BitArray (com.google.zxing.common.BitArray, final: holds one) under the protected name o.BitVector,
// for o.SegmentBitsBuilder (RSS-expanded BitArrayBuilder); setBit is set.
package o;

import com.google.zxing.common.BitArray;

final class BitVector {
    final BitArray bits;

    BitVector(int size) {
        this.bits = new BitArray(size);
    }

    void setBit(int i) {
        bits.set(i);
    }
}
