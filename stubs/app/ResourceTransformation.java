// Stands in for Glide's Transformation (com.bumptech.glide.load.Transformation: a cache key part that transforms a
// resource; updateCacheKey is its updateDiskCacheKey) under the release's name app.ResourceTransformation, over
// app.LoadedResource (app.NoOpTransformation is one).
package app;

import android.content.Context;
import java.security.MessageDigest;

public interface ResourceTransformation<T> {
    void updateCacheKey(MessageDigest messageDigest);

    LoadedResource<T> transform(Context context, LoadedResource<T> resource, int width, int height);
}
