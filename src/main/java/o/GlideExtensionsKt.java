package o;

import com.bumptech.glide.RequestBuilder;

/** The app's Glide request options, applied to an image request of the ad pages. */
public final class GlideExtensionsKt {
    private GlideExtensionsKt() {
    }

    public static <T> RequestBuilder<T> applyDefaults(RequestBuilder<T> request) {
        return request.apply(new common.ImageOptions().defaults());
    }
}
