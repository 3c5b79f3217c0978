// Thin class: ExoPlayer's ExtractorInput under the protected name o.StreamInput, for o.StreamProcessor
// (ExoPlayer's Extractor).
package o;

import com.google.android.exoplayer2.extractor.ExtractorInput;

public interface StreamInput extends ExtractorInput {
}
