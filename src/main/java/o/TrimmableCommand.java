/*
 * Size-bounded cache of CachedValue entries built on LruStore, adding typed put and remove,
 * per-value sizing and an eviction listener. LruStore's size and eviction hooks route to sizeOf
 * and notifyRemoved. trimMemory shrinks or empties the store depending on the memory level.
 */
package o;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrimmableCommand extends LruStore implements BoundedCache {
    /**
     * Null until setEvictionListener is called; until then evictions are not reported.
     */
    private BoundedCache.EvictionListener listener;

    @Override
    protected int getItemSize(@Nullable Object obj) {
        return sizeOf((CachedValue) obj);
    }

    @Override
    protected void onItemEvicted(@NonNull Object obj, @Nullable Object obj2) {
        // Evictions are reported through notifyRemoved, which subclasses may override because it
        // is protected.
        notifyRemoved((CacheKey) obj, (CachedValue) obj2);
    }

    @Override
    @Nullable
    public CachedValue putEntry(@NonNull CacheKey key, @Nullable CachedValue value) {
        return (CachedValue) super.put(key, value);
    }

    @Override
    @Nullable
    public CachedValue removeEntry(@NonNull CacheKey key) {
        return (CachedValue) super.remove(key);
    }

    public TrimmableCommand(long j) {
        super(j);
    }

    @Override
    public void setEvictionListener(@NonNull BoundedCache.EvictionListener evictionListener) {
        this.listener = evictionListener;
    }

    protected void notifyRemoved(@NonNull CacheKey key, @Nullable CachedValue<?> value) {
        BoundedCache.EvictionListener evictionListener = this.listener;
        // Only non-null values reach the listener, and the key is never passed on.
        if (evictionListener == null || value == null) {
            return;
        }
        evictionListener.onEvicted(value);
    }

    protected int sizeOf(@Nullable CachedValue<?> value) {
        if (value == null) {
            // A null value falls back to the base class's own size for null.
            return super.getItemSize(null);
        }
        return value.getSize();
    }

    // Clears everything at background trim levels, halves the size when the UI is hidden or memory is critical.
    @Override
    @SuppressLint({"InlinedApi"})
    public void trimMemory(int i) {
        // With a max size of 100, level 20 or 15 trims the cache to 50, levels such as 10 leave it
        // unchanged, and 40 and above empty it.
        if (i >= 40) {
            clear();
        } else if (i >= 20 || i == 15) {
            trimToSize(getMaxSize() / 2);
        }
    }
}
