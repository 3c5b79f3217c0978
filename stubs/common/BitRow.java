// Thin class: ZXing's BitArray (com.google.zxing.common.BitArray, final: holds one) under the protected name common.BitRow,
// the row that common.ExtensionTwoDigitDecoder (UPCEANExtension2Support) reads.
package common;

import com.google.zxing.common.BitArray;

final class BitRow {
    final BitArray bits;

    BitRow(BitArray bits) {
        this.bits = bits;
    }

    int getSize() {
        return bits.getSize();
    }

    int getNextSet(int from) {
        return bits.getNextSet(from);
    }

    int getNextUnset(int from) {
        return bits.getNextUnset(from);
    }
}
