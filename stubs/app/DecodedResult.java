// Stands in for ZXing's DecoderResult (com.google.zxing.common.DecoderResult, final: holds one) under the release's
// name app.DecodedResult, for app.CodewordDecoder.
package app;

import com.google.zxing.common.DecoderResult;

public final class DecodedResult {
    public final DecoderResult result;

    public DecodedResult(DecoderResult result) {
        this.result = result;
    }
}
