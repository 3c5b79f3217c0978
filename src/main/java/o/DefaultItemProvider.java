/*
 * Shared stateless provider. The no-argument getItems returns ItemSource.defaults(), and the URI
 * overload passes itself, the URI and the MIME map to ItemLoader.load.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class DefaultItemProvider implements ItemProvider {

    public static final DefaultItemProvider INSTANCE = new DefaultItemProvider();

    private DefaultItemProvider() {
    }

    @Override
    public final Item[] getItems() {
        return ItemSource.defaults();
    }

    @Override
    public Item[] getItems(Uri requestUri, Map mimeTypes) {
        return ItemLoader.load(this, requestUri, mimeTypes);
    }
}
