// zxing-android-embedded's Decoder (com.journeyapps:zxing-android-embedded 4.3.0, served) under the release's name
// common.FrameDecoder, the type that common.DecoderProvider (the library's DecoderFactory) makes: holds the ZXing
// Reader that decodes; foundPossibleResultPoint (called by common.ForwardingPointCallback) is the library's.
package common;

import com.google.zxing.Reader;

public class FrameDecoder extends com.journeyapps.barcodescanner.Decoder {
    public FrameDecoder(Reader reader) {
        super(reader);
    }
}
