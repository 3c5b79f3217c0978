// Stands in for Glide's DiskLruCacheWrapper.create(directory, maxSize) (com.bumptech.glide.load.engine.cache) under the
// release's name o.FileCacheWrapper: the served cache, handed on to as an o.FileCache.
package o;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import java.io.File;

public final class FileCacheWrapper implements FileCache {
    private final DiskCache cache;

    private FileCacheWrapper(DiskCache cache) {
        this.cache = cache;
    }

    public static FileCache create(File directory, long maxSize) {
        return new FileCacheWrapper(DiskLruCacheWrapper.create(directory, maxSize));
    }

    @Override
    public File get(Key key) {
        return cache.get(key);
    }

    @Override
    public void put(Key key, Writer writer) {
        cache.put(key, writer);
    }

    @Override
    public void delete(Key key) {
        cache.delete(key);
    }

    @Override
    public void clear() {
        cache.clear();
    }
}
