// Stands in for ExoPlayer's FlacFrameReader under the release's name o.FrameSearchState, for
// o.FrameBinarySearchSeeker: isFrameAt is checkFrameHeaderFromPeek; its Holder is SampleNumberHolder (final: holds
// one), frameOffset its sampleNumber after each check.
package o;

import com.google.android.exoplayer2.extractor.FlacFrameReader;

import java.io.IOException;

final class FrameSearchState {

    private FrameSearchState() {
    }

    static boolean isFrameAt(SeekInput seekInput, SeekMap seekMap, int frameStartMarker, Holder holder)
            throws IOException {
        boolean found = FlacFrameReader.checkFrameHeaderFromPeek(seekInput.input, seekMap.metadata, frameStartMarker,
                holder.holder);
        holder.frameOffset = holder.holder.sampleNumber;
        return found;
    }

    static final class Holder {
        final FlacFrameReader.SampleNumberHolder holder = new FlacFrameReader.SampleNumberHolder();
        long frameOffset;
    }
}
