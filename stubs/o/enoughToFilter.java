// Stands in for ZXing's PDF417 DetectionResultColumn (com.google.zxing.pdf417.decoder; package-private in the served
// library; not over a bridge, as the caller nulls entries in place in the array it gets typed as the thin Codeword
// o.SearchView$PreQAutoCompleteTextViewReflector, which the served Codeword[] can't be) under the release's protected
// name o.enoughToFilter, the base of o.ReflectorRowFilter (DetectionResultRowIndicatorColumn): one column's codewords
// over its bounding box.
package o;

import java.util.Formatter;

class enoughToFilter {
    private final ensureImeVisible boundingBox;
    private final SearchView$PreQAutoCompleteTextViewReflector[] codewords;

    enoughToFilter(ensureImeVisible boundingBox) {
        this.boundingBox = boundingBox;
        this.codewords = new SearchView$PreQAutoCompleteTextViewReflector[boundingBox.getMaxY() - boundingBox.getMinY() + 1];
    }

    /** imageRowToCodewordIndex */
    final int onMessageChannelReady(int imageRow) {
        return imageRow - boundingBox.getMinY();
    }

    /** getBoundingBox */
    final ensureImeVisible onNavigationEvent() {
        return boundingBox;
    }

    /** getCodewords */
    final SearchView$PreQAutoCompleteTextViewReflector[] extraCallback() {
        return codewords;
    }

    @Override
    public String toString() {
        try (Formatter formatter = new Formatter()) {
            int row = 0;
            for (SearchView$PreQAutoCompleteTextViewReflector codeword : codewords) {
                if (codeword == null) {
                    formatter.format("%3d:    |   %n", row++);
                } else {
                    formatter.format("%3d: %3d|%3d%n", row++, codeword.extraCallbackWithResult(), codeword.extraCallback());
                }
            }
            return formatter.toString();
        }
    }
}
