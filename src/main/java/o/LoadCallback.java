/*
 * Callback contract for a Glide load. It reports success with the resource, its data source and a
 * cached flag, reports failure with the GlideException, and exposes a payload.
 */
package o;

import com.bumptech.glide.load.engine.GlideException;

public interface LoadCallback {
    Object getPayload();

    void onFailed(GlideException glideException);

    void onSuccess(next<?> resource, fromRating dataSource, boolean cached);
}
