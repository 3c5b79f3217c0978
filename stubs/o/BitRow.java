// Thin class: ZXing's BitArray (com.google.zxing.common.BitArray, final: holds one) under the protected name o.BitRow,
// the row that o.UpcEDecoder (UPCEReader) and o.RowDecoder (UPCEANExtensionSupport) read.
package o;

import com.google.zxing.common.BitArray;

final class BitRow {
    final BitArray bits;

    BitRow(BitArray bits) {
        this.bits = bits;
    }

    int getSize() {
        return bits.getSize();
    }
}
