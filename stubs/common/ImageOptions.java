// Stands in for the app's Glide options class (Glide's generated GlideOptions, a RequestOptions; the
// first commit's app/ImageOptions.kt is a copy of it under renamed members) under the name the
// callers use, common.ImageOptions. Each member is one caller's name for the options it builds: the
// options themselves, with Glide's defaults.
package common;

import com.bumptech.glide.request.RequestOptions;

public class ImageOptions extends RequestOptions {

    public ImageOptions defaults() {
        return this;
    }

    public ImageOptions crossFade() {
        return this;
    }

    public ImageOptions createOptions() {
        return this;
    }

    public ImageOptions build() {
        return this;
    }
}
