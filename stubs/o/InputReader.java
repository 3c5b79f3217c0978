// Stands in for ExoPlayer's DataReader (com.google.android.exoplayer2.upstream.DataReader) under the release's name
// o.InputReader, what o.StreamExtractor reads from and o.SampleOutput takes sample data from.
package o;

import com.google.android.exoplayer2.upstream.DataReader;

public interface InputReader extends DataReader {
}
