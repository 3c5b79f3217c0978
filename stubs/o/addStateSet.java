// Thin class: ExoPlayer's CueEncoder (com.google.android.exoplayer2.text, final: holds one; ExoPlayer 2.16+) under the
// release's name o.addStateSet, for o.CueExtractor: extraCallbackWithResult is encode.
package o;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueEncoder;

import java.util.List;

public final class addStateSet {
    private final CueEncoder encoder = new CueEncoder();

    public byte[] extraCallbackWithResult(List<Cue> cues) {
        return encoder.encode(cues);
    }
}
