// Stands in for ZXing's RSS-expanded ExpandedPair (com.google.zxing.oned.rss.expanded, package-private in the served
// ZXing) under the protected name o.SymbolPair, for o.SegmentBitsBuilder: its left and right DataCharacter (Symbol here;
// getCodeValue is getValue).
package o;

import com.google.zxing.oned.rss.DataCharacter;

final class SymbolPair {
    private final Symbol leftSymbol;
    private final Symbol rightSymbol;

    SymbolPair(Symbol leftSymbol, Symbol rightSymbol) {
        this.leftSymbol = leftSymbol;
        this.rightSymbol = rightSymbol;
    }

    Symbol getLeftSymbol() {
        return leftSymbol;
    }

    Symbol getRightSymbol() {
        return rightSymbol;
    }

    static final class Symbol extends DataCharacter {
        Symbol(int value, int checksumPortion) {
            super(value, checksumPortion);
        }

        int getCodeValue() {
            return getValue();
        }
    }
}
