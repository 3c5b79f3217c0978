// Stands in for ExoPlayer's ParsableByteArray (com.google.android.exoplayer2.util.ParsableByteArray, final: holds
// one) under the release's name o.ByteArrayReader, the sample data that o.SampleOutputs writes.
package o;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class ByteArrayReader {
    public final ParsableByteArray bytes;

    public ByteArrayReader(ParsableByteArray bytes) {
        this.bytes = bytes;
    }
}
