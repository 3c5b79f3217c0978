/*
 * Static helpers for content extractors: one asks the given provider for its extractors and
 * ignores the URI and map, and two return a new zero-length array.
 */
package common;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactoryDefaults {
    static {
        ExtractorProvider instance = ExtractorProvider.INSTANCE;
    }

    public static ContentExtractor[] createExtractors(ExtractorProvider provider, Uri uri, Map map) {
        return provider.createExtractors();
    }

    public static ContentExtractor[] emptyExtractors() {
        return new ContentExtractor[0];
    }

    public static ContentExtractor[] createEmptyExtractors() {
        return emptyExtractors();
    }
}
