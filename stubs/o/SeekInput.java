// Stands in for ExoPlayer's ExtractorInput (held) under the release's name o.SeekInput, what an
// o.BinarySearchSeeker.TimestampSeeker searches: getReadPosition is getPosition, getPosition getPeekPosition,
// advance advancePeekPosition.
package o;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

final class SeekInput {
    final ExtractorInput input;

    SeekInput(ExtractorInput input) {
        this.input = input;
    }

    long getReadPosition() {
        return input.getPosition();
    }

    long getPosition() {
        return input.getPeekPosition();
    }

    long getLength() {
        return input.getLength();
    }

    void advance(int length) throws IOException {
        input.advancePeekPosition(length);
    }
}
