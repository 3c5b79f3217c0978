// Stands in for ZXing's BinaryBitmap (com.google.zxing.BinaryBitmap, served; final) under the release's
// name app.BarcodeImage: holds the real one (app.BarcodeReader calls none of its members).
package app;

import com.google.zxing.BinaryBitmap;

public final class BarcodeImage {
    private final BinaryBitmap bitmap;

    public BarcodeImage(BinaryBitmap bitmap) {
        this.bitmap = bitmap;
    }
}
