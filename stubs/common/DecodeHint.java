// Stands in for ZXing's DecodeHintType (com.google.zxing.DecodeHintType, served; an enum) under the release's name
// common.DecodeHint (common.DecoderProvider's hint keys): holds the real one, as app.DecodeHint does.
package common;

import com.google.zxing.DecodeHintType;

public final class DecodeHint {
    private final DecodeHintType type;

    public DecodeHint(DecodeHintType type) {
        this.type = type;
    }
}
