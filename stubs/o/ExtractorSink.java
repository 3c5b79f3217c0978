// Stands in for ExoPlayer's ExtractorOutput (com.google.android.exoplayer2.extractor.ExtractorOutput) under the
// release's name o.ExtractorSink, what o.StreamExtractor is handed.
package o;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

public interface ExtractorSink extends ExtractorOutput {
}
