/*
 * A singleton resolver. getDefaults builds fresh extractors through ExtractorDefaults.createAll on
 * every call, and resolve passes itself, the uri and the map to UriResolverSupport.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class DefaultUriResolver implements UriResolver {
    public static final DefaultUriResolver INSTANCE = new DefaultUriResolver();

    @Override
    public final StreamExtractor[] getDefaults() {
        return ExtractorDefaults.createAll();
    }

    @Override
    public StreamExtractor[] resolve(Uri uri, Map map) {
        return UriResolverSupport.resolve(this, uri, map);
    }

    private DefaultUriResolver() {
    }
}
