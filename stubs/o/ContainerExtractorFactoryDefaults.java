// Stands in for ExoPlayer's ExtractorsFactory default createExtractors(Uri, Map) under the release's name
// o.ContainerExtractorFactoryDefaults, for o.StaticExtractorFactory: the URI and headers are ignored.
package o;

import android.net.Uri;

import java.util.Map;

final class ContainerExtractorFactoryDefaults {

    private ContainerExtractorFactoryDefaults() {
    }

    static ContainerExtractor[] createExtractors(ContainerExtractorFactory factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
