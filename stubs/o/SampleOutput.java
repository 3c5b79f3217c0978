// Stands in for ExoPlayer's TrackOutput (com.google.android.exoplayer2.extractor.TrackOutput) under the release's
// name o.SampleOutput, for o.SampleOutputs: readSample and writeSample are its two sampleData; writeSampleData (over an o.ByteReader, for o.CeaUtil) its third.
package o;

import com.google.android.exoplayer2.extractor.TrackOutput;

import java.io.IOException;

public interface SampleOutput extends TrackOutput {

    default int readSample(InputReader input, int length, boolean allowEndOfInput, int sampleDataPart)
            throws IOException {
        return sampleData(input, length, allowEndOfInput, sampleDataPart);
    }

    default void writeSample(ByteArrayReader data, int length, int sampleDataPart) {
        sampleData(data.bytes, length, sampleDataPart);
    }

    default void writeSampleData(ByteReader data, int length) {
        sampleData(data.data, length);
    }
}
