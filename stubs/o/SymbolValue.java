// Thin class: ZXing's RSS DataCharacter (com.google.zxing.oned.rss.DataCharacter) under the protected name
// o.SymbolValue, for o.QueryHint (ZXing's RSS Pair, package-private there).
package o;

import com.google.zxing.oned.rss.DataCharacter;

class SymbolValue extends DataCharacter {
    SymbolValue(int value, int checksumPortion) {
        super(value, checksumPortion);
    }
}
