// Stands in for ExoPlayer's ExtractorsFactory default createExtractors(Uri, Map) (its companion class) under the
// release's name o.UriResolverSupport, for o.DefaultUriResolver: the URI and headers are ignored.
package o;

import android.net.Uri;

import java.util.Map;

final class UriResolverSupport {

    private UriResolverSupport() {
    }

    static StreamExtractor[] resolve(UriResolver resolver, Uri uri, Map map) {
        return resolver.getDefaults();
    }
}
