// Stands in for ZXing's Result (com.google.zxing.Result, served; final) under the release's name common.DecodeResult,
// what common.FrameDecoder (zxing-android-embedded's Decoder) gives common.DecodeWorker: holds one, for common.ScanResult.
package common;

import com.google.zxing.Result;

public final class DecodeResult {
    final Result result;

    public DecodeResult(Result result) {
        this.result = result;
    }
}
