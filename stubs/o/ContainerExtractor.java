// Stands in for ExoPlayer's Extractor (com.google.android.exoplayer2.extractor.Extractor) under the release's name
// o.ContainerExtractor, what an o.ContainerExtractorFactory creates.
package o;

import com.google.android.exoplayer2.extractor.Extractor;

public interface ContainerExtractor extends Extractor {
}
