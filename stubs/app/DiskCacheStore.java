// Stands in for Glide's DiskCache (com.bumptech.glide.load.engine.cache.DiskCache, served) and its Writer
// under the release's name app.DiskCacheStore (app.CacheFileWriter is Glide's DataCacheWriter).
package app;

import com.bumptech.glide.load.engine.cache.DiskCache;

public interface DiskCacheStore extends DiskCache {
    interface Writer extends DiskCache.Writer {
    }
}
