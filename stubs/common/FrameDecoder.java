// Stands in for zxing-android-embedded's Decoder (not served) under the release's name common.FrameDecoder, the
// type that common.DecoderProvider (the library's DecoderFactory) makes: holds the served ZXing Reader that decodes;
// no member of it is called by the built code.
package common;

import com.google.zxing.Reader;

public class FrameDecoder {
    private final Reader reader;

    public FrameDecoder(Reader reader) {
        this.reader = reader;
    }
}
