package common;

import com.bumptech.glide.request.RequestOptions;

/** The options side of Glide's builder that a Glide module sets. */
public final class GlideBuilder {
    private final com.bumptech.glide.GlideBuilder builder;

    GlideBuilder(com.bumptech.glide.GlideBuilder builder) {
        this.builder = builder;
    }

    public GlideBuilder setDefaultRequestOptions(RequestOptions options) {
        builder.setDefaultRequestOptions(options);
        return this;
    }
}
