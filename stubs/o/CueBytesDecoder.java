// Thin class: ExoPlayer's CueDecoder (com.google.android.exoplayer2.text, final: holds one; ExoPlayer 2.16+) under the
// release's name o.CueBytesDecoder, for o.BufferedSubtitleDecoder: decode reads the cues back from their bundled bytes.
package o;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueDecoder;

public final class CueBytesDecoder {
    private final CueDecoder decoder = new CueDecoder();

    public ReadOnlyList<Cue> decode(byte[] bytes) {
        return new ReadOnlyList<>(decoder.decode(bytes));
    }
}
