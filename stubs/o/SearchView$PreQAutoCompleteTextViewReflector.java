// Stands in for ZXing's PDF417 Codeword (com.google.zxing.pdf417.decoder, package-private in the served library)
// under the release's protected name o.SearchView$PreQAutoCompleteTextViewReflector, for o.ReflectorRowFilter:
// ICustomTabsCallback$Stub is setRowNumberAsRowIndicatorColumn, extraCallbackWithResult getRowNumber, extraCallback
// getValue.
package o;

final class SearchView$PreQAutoCompleteTextViewReflector {
    private final int bucket;
    private final int value;
    private int rowNumber = -1;

    SearchView$PreQAutoCompleteTextViewReflector(int bucket, int value) {
        this.bucket = bucket;
        this.value = value;
    }

    /** setRowNumberAsRowIndicatorColumn: the row that a row indicator codeword's value and bucket give. */
    void ICustomTabsCallback$Stub() {
        rowNumber = (value / 30) * 3 + bucket / 3;
    }

    int extraCallbackWithResult() {
        return rowNumber;
    }

    int extraCallback() {
        return value;
    }
}
