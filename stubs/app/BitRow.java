// Thin class: ZXing's BitArray (com.google.zxing.common.BitArray, final: holds one) under the release's name
// app.BitRow, the row that app.UpcEanMultiReader (MultiFormatUPCEANReader) reads.
package app;

import com.google.zxing.common.BitArray;

public final class BitRow {
    final BitArray bits;

    public BitRow(BitArray bits) {
        this.bits = bits;
    }
}
