// Bridge: opens ZXing's package-private PDF417 Codeword (its constructor, setRowNumberAsRowIndicatorColumn,
// getRowNumber, getValue) to o.SearchView$PreQAutoCompleteTextViewReflector (same package as the served class).
package com.google.zxing.pdf417.decoder;

public class CodewordBridge {
    private final Codeword codeword;

    public CodewordBridge(int startX, int endX, int bucket, int value) {
        this.codeword = new Codeword(startX, endX, bucket, value);
    }

    public final void setRowNumberAsRowIndicatorColumn() {
        codeword.setRowNumberAsRowIndicatorColumn();
    }

    public final int getRowNumber() {
        return codeword.getRowNumber();
    }

    public final int getValue() {
        return codeword.getValue();
    }
}
