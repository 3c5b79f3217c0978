// Stands in for Glide's LruCache (com.bumptech.glide.util.LruCache, served) under the release's name o.LruStore:
// getItemSize is its getSize, clear its clearMemory, for o.TrimmableCommand.
package o;

import com.bumptech.glide.util.LruCache;

public class LruStore extends LruCache<Object, Object> {
    public LruStore(long size) {
        super(size);
    }

    protected int getItemSize(Object item) {
        return super.getSize(item);
    }

    @Override
    protected int getSize(Object item) {
        return getItemSize(item);
    }

    public void clear() {
        clearMemory();
    }
}
