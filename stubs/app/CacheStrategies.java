// Stands in for Glide's DiskCacheStrategy constants under the release's name app.CacheStrategies
// (DEFAULT is Glide's default, AUTOMATIC).
package app;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CacheStrategies {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;

    private CacheStrategies() {
    }
}
