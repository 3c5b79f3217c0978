// Stands in for Glide's Key (com.bumptech.glide.load.Key, served) under the release's name o.CacheKey:
// a cache key that writes itself into the disk cache digest (updateDiskCacheKey).
package o;

public interface CacheKey extends com.bumptech.glide.load.Key {
}
