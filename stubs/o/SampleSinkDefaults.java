// Stands in for the default members of ExoPlayer's TrackOutput under the release's protected name
// o.SampleSinkDefaults: writeData is sampleData(DataReader, int, boolean) and appendBytes sampleData(ParsableByteArray,
// int), each handing on with SAMPLE_DATA_PART_MAIN, for o.BufferedByteReader (DummyTrackOutput).
package o;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;

import java.io.IOException;

public final class SampleSinkDefaults {
    private SampleSinkDefaults() {
    }

    public static int writeData(SampleSink sink, DataReader input, int length, boolean allowEndOfInput) throws IOException {
        return sink.writeSampleData(input, length, allowEndOfInput, TrackOutput.SAMPLE_DATA_PART_MAIN);
    }

    public static void appendBytes(SampleSink sink, ByteCursor data, int length) {
        sink.writeBytes(data, length, TrackOutput.SAMPLE_DATA_PART_MAIN);
    }
}
