// Thin class: ExoPlayer's BinarySearchSeeker (com.google.android.exoplayer2.extractor) under the release's name
// app.BinarySeeker, for app.SeekExtractor (PsBinarySearchSeeker). DefaultConverter hands on to the served
// DefaultSeekTimestampConverter (final: held); TimestampSearcher is TimestampSeeker (findTimestamp is searchForTimestamp
// over an app.MediaInput, onSearchFinished is onSeekFinished); SearchResult holds a TimestampSearchResult (final).
package app;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.IOException;

public abstract class BinarySeeker extends BinarySearchSeeker {

    protected BinarySeeker(SeekTimestampConverter converter, TimestampSearcher searcher, long durationUs,
            long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition,
            long approxBytesPerFrame, int minimumSearchRange) {
        super(converter, searcher, durationUs, floorTimePosition, ceilingTimePosition, floorBytePosition,
                ceilingBytePosition, approxBytesPerFrame, minimumSearchRange);
    }

    public static final class DefaultConverter implements SeekTimestampConverter {
        private final DefaultSeekTimestampConverter converter = new DefaultSeekTimestampConverter();

        @Override
        public long timeUsToTargetTime(long timeUs) {
            return converter.timeUsToTargetTime(timeUs);
        }
    }

    public interface TimestampSearcher extends TimestampSeeker {
        SearchResult findTimestamp(MediaInput input, long targetTimestamp) throws IOException;

        default void onSearchFinished() {
        }

        @Override
        default TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException {
            // ExoPlayer passes an ExtractorInput to searchForTimestamp; this wraps it with
            // MediaInput.of and returns the TimestampSearchResult held by the SearchResult, so a
            // null from findTimestamp throws a NullPointerException here.
            return findTimestamp(MediaInput.of(input), targetTimestamp).result;
        }

        @Override
        default void onSeekFinished() {
            onSearchFinished();
        }
    }

    public static final class SearchResult {
        public static final SearchResult NO_MATCH = new SearchResult(TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT);

        private final TimestampSearchResult result;

        private SearchResult(TimestampSearchResult result) {
            this.result = result;
        }

        public static SearchResult overestimated(long newCeilingTimestamp, long newCeilingBytePosition) {
            return new SearchResult(TimestampSearchResult.overestimatedResult(newCeilingTimestamp, newCeilingBytePosition));
        }

        public static SearchResult underestimated(long newFloorTimestamp, long newCeilingBytePosition) {
            return new SearchResult(TimestampSearchResult.underestimatedResult(newFloorTimestamp, newCeilingBytePosition));
        }

        public static SearchResult targetFound(long resultBytePosition) {
            return new SearchResult(TimestampSearchResult.targetFoundResult(resultBytePosition));
        }
    }
}
