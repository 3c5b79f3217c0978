// Stands in for Glide's disk cache (com.bumptech.glide.load.engine.cache.DiskCache, with its Factory) under the release's name o.FileCache.
package o;

import com.bumptech.glide.load.engine.cache.DiskCache;

public interface FileCache extends DiskCache {

    interface Factory extends DiskCache.Factory {
        @Override
        FileCache build();
    }
}
