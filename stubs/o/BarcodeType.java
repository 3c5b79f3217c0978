// Thin class: ZXing's BarcodeFormat (com.google.zxing.BarcodeFormat, an enum: each constant names the real one) under the
// protected name o.BarcodeType, for o.UpcEDecoder.
package o;

import com.google.zxing.BarcodeFormat;

enum BarcodeType {
    UPC_E(BarcodeFormat.UPC_E);

    final BarcodeFormat format;

    BarcodeType(BarcodeFormat format) {
        this.format = format;
    }
}
