// Stands in for ExoPlayer's ExtractorsFactory (com.google.android.exoplayer2.extractor.ExtractorsFactory) under the
// release's name common.ExtractorProvider, for common.ExtractorFactoryDefaults; INSTANCE is its EMPTY, which creates
// no extractors (ExtractorFactoryDefaults.emptyExtractors).
package common;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public interface ExtractorProvider extends ExtractorsFactory {

    ExtractorProvider INSTANCE = ExtractorFactoryDefaults::emptyExtractors;

    @Override
    ContentExtractor[] createExtractors();
}
