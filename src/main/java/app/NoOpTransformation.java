/*
 * An identity resource transformation shared as one instance: transform returns the input resource
 * unchanged, and updateCacheKey adds nothing to the digest.
 */
package app;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class NoOpTransformation<T> implements ResourceTransformation<T> {
    private static final ResourceTransformation<?> instance = new NoOpTransformation();

    public void updateCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @NonNull
    public static <T> NoOpTransformation<T> getInstance() {
        // The single instance holds no state that depends on the type, so the unchecked cast lets
        // one object serve every T.
        return (NoOpTransformation) instance;
    }

    private NoOpTransformation() {
    }

    @NonNull
    public LoadedResource<T> transform(@NonNull Context context, @NonNull LoadedResource<T> resource, int width, int height) {
        return resource;
    }
}
