// Thin class: ExoPlayer's ExtractorOutput under the protected name o.StreamOutput, for o.StreamProcessor
// (ExoPlayer's Extractor).
package o;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

public interface StreamOutput extends ExtractorOutput {
}
