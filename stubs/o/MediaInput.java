// Thin class: ExoPlayer's ExtractorInput (com.google.android.exoplayer2.extractor, holds one) under the release's
// name o.MediaInput, for o.DurationTracker (TsDurationReader): rewind is resetPeekPosition, readFully peekFully.
package o;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

public final class MediaInput {
    public final ExtractorInput input;

    public MediaInput(ExtractorInput input) {
        this.input = input;
    }

    public long getLength() {
        return input.getLength();
    }

    public long getPosition() {
        return input.getPosition();
    }

    public void rewind() {
        input.resetPeekPosition();
    }

    public void readFully(byte[] target, int offset, int length) throws IOException {
        input.peekFully(target, offset, length);
    }
}
