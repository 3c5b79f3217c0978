// Stands in for ZXing's DecodeHintType (com.google.zxing.DecodeHintType, served; an enum) under the
// release's name app.DecodeHint: holds the real one (app.BarcodeReader's hint keys).
package app;

import com.google.zxing.DecodeHintType;

public final class DecodeHint {
    private final DecodeHintType type;

    public DecodeHint(DecodeHintType type) {
        this.type = type;
    }
}
