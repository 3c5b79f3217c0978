// Stands in for ZXing's Result (com.google.zxing.Result, served; final) under the release's name
// app.DecodeResult: holds the real one (app.BarcodeReader calls none of its members).
package app;

import com.google.zxing.Result;

public final class DecodeResult {
    private final Result result;

    public DecodeResult(Result result) {
        this.result = result;
    }
}
