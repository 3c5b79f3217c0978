// Stands in for ExoPlayer's BinarySearchSeeker (com.google.android.exoplayer2.extractor.BinarySearchSeeker) under the
// release's name o.BinarySearchSeeker, for o.FrameBinarySearchSeeker: its TimestampSeeker searches an o.SeekInput.
package o;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

abstract class BinarySearchSeeker extends com.google.android.exoplayer2.extractor.BinarySearchSeeker {

    BinarySearchSeeker(SeekTimestampConverter seekTimestampConverter, TimestampSeeker timestampSeeker, long durationUs,
            long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition,
            long approxBytesPerFrame, int minimumSearchRange) {
        super(seekTimestampConverter, timestampSeeker, durationUs, floorTimePosition, ceilingTimePosition,
                floorBytePosition, ceilingBytePosition, approxBytesPerFrame, minimumSearchRange);
    }

    interface TimestampSeeker extends com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSeeker {

        TimestampSearchResult searchForTimestamp(SeekInput seekInput, long targetTimestamp) throws IOException;

        /**
         * In ExoPlayer this method is abstract, but this stub gives it a body: each call wraps the
         * input in a new SeekInput and hands it on.
         */
        @Override
        default TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp)
                throws IOException {
            return searchForTimestamp(new SeekInput(input), targetTimestamp);
        }
    }
}
