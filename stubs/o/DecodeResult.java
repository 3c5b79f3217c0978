// Thin class: ZXing's Result (com.google.zxing.Result, as the served UPC/EAN extension readers give it: holds one) under
// the protected name o.DecodeResult, for o.RowDecoder.
package o;

import com.google.zxing.Result;

final class DecodeResult {
    final Result result;

    DecodeResult(Result result) {
        this.result = result;
    }
}
