// Thin class: ZXing's BitArray (com.google.zxing.common.BitArray, final: holds one) under the protected name
// common.BitField, the bits that common.EncodedFieldDecoder (RSS-expanded AbstractExpandedDecoder) decodes.
package common;

import com.google.zxing.common.BitArray;

final class BitField {
    final BitArray bits;

    BitField(BitArray bits) {
        this.bits = bits;
    }

    int getSize() {
        return bits.getSize();
    }
}
