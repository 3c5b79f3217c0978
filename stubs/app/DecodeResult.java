// Stands in for ZXing's Result (com.google.zxing.Result, served; final) under the release's name
// app.DecodeResult: holds the real one (app.BarcodeReader calls none of its members; app.UpcEanMultiReader
// makes one from text, bytes, points and an app.BarcodeKind, and reads text, bytes, points, format and metadata).
package app;

import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import java.util.Map;

public final class DecodeResult {
    private final Result result;

    public DecodeResult(Result result) {
        this.result = result;
    }

    public DecodeResult(String text, byte[] rawBytes, ResultPoint[] points, BarcodeKind format) {
        this(new Result(text, rawBytes, points, format.format));
    }

    Result toResult() {
        return result;
    }

    public String getText() {
        return result.getText();
    }

    public byte[] getRawBytes() {
        return result.getRawBytes();
    }

    public ResultPoint[] getPoints() {
        return result.getResultPoints();
    }

    public BarcodeKind getFormat() {
        return BarcodeKind.of(result.getBarcodeFormat());
    }

    public Map<ResultMetadataType, Object> getMetadata() {
        return result.getResultMetadata();
    }

    public void putAllMetadata(Map<ResultMetadataType, Object> metadata) {
        result.putAllMetadata(metadata);
    }
}
