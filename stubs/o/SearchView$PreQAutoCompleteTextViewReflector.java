// Thin class: ZXing's PDF417 Codeword (com.google.zxing.pdf417.decoder, package-private in the served library: over
// com.google.zxing.pdf417.decoder.CodewordBridge, which holds a served Codeword) under the release's protected name
// o.SearchView$PreQAutoCompleteTextViewReflector, for o.ReflectorRowFilter: ICustomTabsCallback$Stub is
// setRowNumberAsRowIndicatorColumn, extraCallbackWithResult getRowNumber, extraCallback getValue.
package o;

import com.google.zxing.pdf417.decoder.CodewordBridge;

final class SearchView$PreQAutoCompleteTextViewReflector extends CodewordBridge {
    SearchView$PreQAutoCompleteTextViewReflector(int startX, int endX, int bucket, int value) {
        super(startX, endX, bucket, value);
    }

    void ICustomTabsCallback$Stub() {
        setRowNumberAsRowIndicatorColumn();
    }

    int extraCallbackWithResult() {
        return getRowNumber();
    }

    int extraCallback() {
        return getValue();
    }
}
