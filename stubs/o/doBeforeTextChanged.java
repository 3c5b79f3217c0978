// Thin class: ZXing's PDF417 BarcodeValue (com.google.zxing.pdf417.decoder, package-private in the served library: over
// com.google.zxing.pdf417.decoder.BarcodeValueBridge, which holds a served BarcodeValue) under the release's protected
// name o.doBeforeTextChanged, for o.ReflectorRowFilter: ICustomTabsCallback is setValue (one more vote for a value),
// extraCallback getValue (the values with the most votes).
package o;

import com.google.zxing.pdf417.decoder.BarcodeValueBridge;

final class doBeforeTextChanged extends BarcodeValueBridge {
    void ICustomTabsCallback(int value) {
        setValue(value);
    }

    int[] extraCallback() {
        return getValue();
    }
}
