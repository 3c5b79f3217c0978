/*
 * Stateless singleton resolver: the no-argument resolve returns the default handlers, and the
 * uri/map overload passes itself to a shared helper.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class DefaultUriResolver implements UriResolver {
    public static final DefaultUriResolver INSTANCE = new DefaultUriResolver();

    @Override
    public final UriHandler[] resolve() {
        return UriHandlers.defaults();
    }

    private DefaultUriResolver() {
    }

    @Override
    public UriHandler[] resolve(Uri uri, Map map) {
        return UriResolvers.resolve(this, uri, map);
    }
}
