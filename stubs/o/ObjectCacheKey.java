// Thin class: Glide's ObjectKey (com.bumptech.glide.signature.ObjectKey, final: holds one) under the release's name
// o.ObjectCacheKey, a Glide Key for o.ConstantModelLoader.
package o;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

public final class ObjectCacheKey implements Key {
    private final ObjectKey key;

    public ObjectCacheKey(@NonNull Object object) {
        this.key = new ObjectKey(object);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectCacheKey && key.equals(((ObjectCacheKey) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
