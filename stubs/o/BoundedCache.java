// Stands in for Glide's MemoryCache (com.bumptech.glide.load.engine.cache.MemoryCache) under the release's name
// o.BoundedCache, written from its caller o.TrimmableCommand: its keys and values come under the release's names
// (o.CacheKey, o.CachedValue), so it can't be the served interface; only the called members.
package o;

public interface BoundedCache {
    CachedValue<?> putEntry(CacheKey key, CachedValue<?> value);

    CachedValue<?> removeEntry(CacheKey key);

    void setEvictionListener(EvictionListener listener);

    void trimMemory(int level);

    interface EvictionListener {
        void onEvicted(CachedValue<?> value);
    }
}
