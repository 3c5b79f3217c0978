// Stands in for ExoPlayer's ExtractorsFactory default createExtractors(Uri, Map) under the release's name
// o.ExtractorProviderDefaults, for o.DefaultExtractors: the URI and headers are ignored.
package o;

import android.net.Uri;

import java.util.Map;

final class ExtractorProviderDefaults {

    private ExtractorProviderDefaults() {
    }

    static StreamExtractor[] createExtractors(ExtractorProvider provider, Uri uri, Map map) {
        return provider.createExtractors();
    }
}
