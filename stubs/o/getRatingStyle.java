// Stands in for Glide's Options (com.bumptech.glide.load.Options, final there: holds one) under the release's name
// o.getRatingStyle, the options that the decoders (o.getStarRating) and encoders (o.FileWriterCallback) are handed.
package o;

import com.bumptech.glide.load.Options;

public final class getRatingStyle {
    private final Options options;

    public getRatingStyle(Options options) {
        this.options = options;
    }

}
