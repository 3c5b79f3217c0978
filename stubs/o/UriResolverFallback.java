// Stands in for ExoPlayer's ExtractorsFactory.EMPTY (its lambda class) under the release's name
// o.UriResolverFallback, as o.UriResolver's DEFAULT names it: it makes no extractors for any URI.
package o;

import android.net.Uri;

import java.util.List;
import java.util.Map;

final class UriResolverFallback implements UriResolver {
    static final UriResolverFallback INSTANCE = new UriResolverFallback();

    @Override
    public StreamExtractor[] getDefaults() {
        return new StreamExtractor[0];
    }

    @Override
    public StreamExtractor[] resolve(Uri uri, Map<String, List<String>> map) {
        return getDefaults();
    }
}
