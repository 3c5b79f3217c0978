/*
 * Singleton extractor factory. The no-argument form returns the array from ExtractorArrays.create,
 * and the URI-and-map form delegates to ContainerExtractorFactoryDefaults with this factory.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class StaticExtractorFactory implements ContainerExtractorFactory {
    public static final StaticExtractorFactory INSTANCE = new StaticExtractorFactory();

    @Override
    public final ContainerExtractor[] createExtractors() {
        return ExtractorArrays.create();
    }

    @Override
    public ContainerExtractor[] createExtractors(Uri uri, Map map) {
        return ContainerExtractorFactoryDefaults.createExtractors(this, uri, map);
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private StaticExtractorFactory() {
    }
}
