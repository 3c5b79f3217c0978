// Stands in for ExoPlayer's ExtractorInput (com.google.android.exoplayer2.extractor.ExtractorInput) under the
// release's name o.ElementInput, the input that o.ElementHandler (ExoPlayer's EbmlProcessor) reads binary elements from.
package o;

import com.google.android.exoplayer2.extractor.ExtractorInput;

public interface ElementInput extends ExtractorInput {
}
