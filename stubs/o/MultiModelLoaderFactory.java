// Thin class: Glide's MultiModelLoaderFactory (com.bumptech.glide.load.model.MultiModelLoaderFactory) under the
// release's name o.MultiModelLoaderFactory, for o.ModelLoaderRegistry: over
// com.bumptech.glide.load.model.MultiModelLoaderFactoryBridge, which hands the package-private append, replace,
// build(Class) and getDataClasses on to the served factory (so a served ModelLoaderFactory builds over its entries).
package o;

import androidx.core.util.Pools.Pool;

import com.bumptech.glide.load.model.MultiModelLoaderFactoryBridge;

import java.util.List;

public class MultiModelLoaderFactory extends MultiModelLoaderFactoryBridge {
    public MultiModelLoaderFactory(Pool<List<Throwable>> throwableListPool) {
        super(throwableListPool);
    }
}
