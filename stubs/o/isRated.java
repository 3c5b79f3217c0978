// Stands in for Glide's ResourceEncoder (com.bumptech.glide.load.ResourceEncoder) under the release's name o.isRated:
// ICustomTabsCallback is its encode and extraCallback its getEncodeStrategy, over the release's o.next (Resource),
// o.getRatingStyle (Options) and o.newHeartRating (EncodeStrategy); Glide's calls are handed on to them.
package o;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public interface isRated<T> extends ResourceEncoder<T> {
    boolean ICustomTabsCallback(@NonNull next<T> resource, @NonNull File file, @NonNull getRatingStyle options);

    @NonNull
    newHeartRating extraCallback(@NonNull getRatingStyle options);

    @Override
    default boolean encode(@NonNull Resource<T> resource, @NonNull File file, @NonNull Options options) {
        next<T> named = resource instanceof next ? (next<T>) resource : new next<T>() {
            @NonNull
            @Override
            public Class<T> getResourceClass() {
                return resource.getResourceClass();
            }

            @NonNull
            @Override
            public T get() {
                return resource.get();
            }

            @Override
            public int getSize() {
                return resource.getSize();
            }

            @Override
            public void recycle() {
                resource.recycle();
            }
        };
        return ICustomTabsCallback(named, file, new getRatingStyle(options));
    }

    @NonNull
    @Override
    default EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        return extraCallback(new getRatingStyle(options)).strategy;
    }
}
