// Stands in for ZXing's PDF417Common (com.google.zxing.pdf417.PDF417Common, final) under the release's name
// o.PatternTables: PATTERN_CODES is its SYMBOL_TABLE and lookup its getCodeword, for o.SymbolPatternDecoder.
package o;

import com.google.zxing.pdf417.PDF417Common;

final class PatternTables {
    static final int[] PATTERN_CODES = PDF417Common.SYMBOL_TABLE;

    private PatternTables() {
    }

    static int lookup(int symbol) {
        return PDF417Common.getCodeword(symbol);
    }
}
