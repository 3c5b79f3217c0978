/*
 * A contract for turning a Uri and a map of string lists into StreamExtractors. DEFAULT points at
 * UriResolverFallback.INSTANCE.
 */
package o;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface UriResolver {
    public static final UriResolver DEFAULT = UriResolverFallback.INSTANCE;

    StreamExtractor[] getDefaults();

    StreamExtractor[] resolve(Uri uri, Map<String, List<String>> map);
}
