// Stands in for ExoPlayer's TrackOutput (com.google.android.exoplayer2.extractor.TrackOutput) under the release's
// protected name o.SampleSink: writeSampleData, writeData, writeBytes and appendBytes are its sampleData, commitSample sampleMetadata,
// setFormat format (over o.ByteCursor and o.TrackFormat, which hold the final ParsableByteArray and Format); its
// SampleInfo holds the final TrackOutput.CryptoData. For o.BufferedByteReader (DummyTrackOutput).
package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public interface SampleSink extends TrackOutput {
    /** sampleData(DataReader, int, boolean, int) */
    int writeSampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException;

    /** sampleData(DataReader, int, boolean) (o.SampleSinkDefaults.writeData gives the default) */
    int writeData(DataReader input, int length, boolean allowEndOfInput);

    /** sampleData(ParsableByteArray, int, int) */
    void writeBytes(ByteCursor data, int length, int sampleDataPart);

    /** sampleData(ParsableByteArray, int) (o.SampleSinkDefaults.appendBytes gives the default) */
    void appendBytes(ByteCursor data, int length);

    /** sampleMetadata */
    void commitSample(long timeUs, int flags, int size, int offset, @Nullable SampleInfo cryptoData);

    /** format */
    void setFormat(TrackFormat format);

    @Override
    default int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
        return writeSampleData(input, length, allowEndOfInput, sampleDataPart);
    }

    @Override
    default int sampleData(DataReader input, int length, boolean allowEndOfInput) {
        return writeData(input, length, allowEndOfInput);
    }

    @Override
    default void sampleData(ParsableByteArray data, int length) {
        appendBytes(new ByteCursor(data), length);
    }

    @Override
    default void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
        writeBytes(new ByteCursor(data), length, sampleDataPart);
    }

    @Override
    default void sampleMetadata(long timeUs, int flags, int size, int offset, @Nullable TrackOutput.CryptoData cryptoData) {
        commitSample(timeUs, flags, size, offset, cryptoData == null ? null : new SampleInfo(cryptoData));
    }

    @Override
    default void format(Format format) {
        setFormat(new TrackFormat(format));
    }

    /** TrackOutput.CryptoData (final: holds one). */
    final class SampleInfo {
        public final TrackOutput.CryptoData data;

        public SampleInfo(TrackOutput.CryptoData data) {
            this.data = data;
        }
    }
}
