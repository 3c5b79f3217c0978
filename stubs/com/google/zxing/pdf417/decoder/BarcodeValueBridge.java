// Bridge: opens ZXing's package-private PDF417 BarcodeValue (its constructor, setValue, getValue) to
// o.doBeforeTextChanged (same package as the served class).
package com.google.zxing.pdf417.decoder;

public class BarcodeValueBridge {
    private final BarcodeValue barcodeValue = new BarcodeValue();

    public final void setValue(int value) {
        barcodeValue.setValue(value);
    }

    public final int[] getValue() {
        return barcodeValue.getValue();
    }
}
