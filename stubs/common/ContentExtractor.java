// Stands in for ExoPlayer's Extractor (com.google.android.exoplayer2.extractor.Extractor) under the release's name
// common.ContentExtractor, what a common.ExtractorProvider creates.
package common;

import com.google.android.exoplayer2.extractor.Extractor;

public interface ContentExtractor extends Extractor {
}
