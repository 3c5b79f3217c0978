// Stands in for Glide's generated request defaults (the app's GlideApp options) under the release's
// name app.ImageRequests: applyDefaults applies the app's options (common.ImageOptions).
package app;

import com.bumptech.glide.RequestBuilder;

public final class ImageRequests {
    private ImageRequests() {
    }

    public static <T> RequestBuilder<T> applyDefaults(RequestBuilder<T> request) {
        return request.apply(new common.ImageOptions().defaults());
    }

    /** applyDefaults under the name that app.FlyerItemDelegate calls. */
    public static <T> RequestBuilder<T> withDefaults(RequestBuilder<T> request) {
        return applyDefaults(request);
    }

    /** applyDefaults under the name that o.ValueFragment calls. */
    public static <T> RequestBuilder<T> configure(RequestBuilder<T> request) {
        return applyDefaults(request);
    }
}
