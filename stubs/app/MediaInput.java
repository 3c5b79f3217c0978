// Thin class: ExoPlayer's ExtractorInput (com.google.android.exoplayer2.extractor.ExtractorInput) under the release's
// name app.MediaInput, for app.SeekExtractor; of() makes a served input one (over the served ForwardingExtractorInput).
package app;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ForwardingExtractorInput;

public interface MediaInput extends ExtractorInput {

    static MediaInput of(ExtractorInput input) {
        return input instanceof MediaInput ? (MediaInput) input : new Forwarding(input);
    }

    final class Forwarding extends ForwardingExtractorInput implements MediaInput {
        Forwarding(ExtractorInput input) {
            super(input);
        }
    }
}
