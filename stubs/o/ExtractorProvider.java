// Stands in for ExoPlayer's ExtractorsFactory under the release's name o.ExtractorProvider, for o.DefaultExtractors;
// its extractors are o.StreamExtractor (no served Extractor), so it does not extend the served interface.
package o;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface ExtractorProvider {

    StreamExtractor[] createExtractors();

    StreamExtractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
