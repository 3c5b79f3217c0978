// Stands in for Glide's MultiModelLoaderFactory (com.bumptech.glide.load.model.MultiModelLoaderFactory: holds one)
// under the release's name o.LoaderFactoryRegistry, handed to o.ModelDataLoaderFactory.build (no member called).
package o;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class LoaderFactoryRegistry {
    public final MultiModelLoaderFactory factory;

    public LoaderFactoryRegistry(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }
}
