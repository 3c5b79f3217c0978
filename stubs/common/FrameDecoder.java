// zxing-android-embedded's Decoder (com.journeyapps:zxing-android-embedded 4.3.0, served) under the release's name
// common.FrameDecoder, the type that common.DecoderProvider (the library's DecoderFactory) makes: holds the ZXing
// Reader that decodes; foundPossibleResultPoint (called by common.ForwardingPointCallback) is the library's;
// decode(DecodeSource), for common.DecodeWorker, hands the source it holds on to the served decode.
package common;

import com.google.zxing.Reader;

public class FrameDecoder extends com.journeyapps.barcodescanner.Decoder {
    public FrameDecoder(Reader reader) {
        super(reader);
    }

    public DecodeResult decode(DecodeSource source) {
        com.google.zxing.Result result = decode(source.source);
        return result == null ? null : new DecodeResult(result);
    }
}
