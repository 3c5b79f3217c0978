// Stands in for ExoPlayer's ExtractorsFactory (com.google.android.exoplayer2.extractor.ExtractorsFactory) under the
// release's name o.ContainerExtractorFactory, for o.StaticExtractorFactory.
package o;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public interface ContainerExtractorFactory extends ExtractorsFactory {

    @Override
    ContainerExtractor[] createExtractors();

    @Override
    ContainerExtractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
