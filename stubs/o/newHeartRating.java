// Stands in for Glide's EncodeStrategy (com.bumptech.glide.load.EncodeStrategy, an enum: holds the value) under the
// release's name o.newHeartRating, what o.RatingSource (Glide's ResourceEncoder) answers for given options.
package o;

import com.bumptech.glide.load.EncodeStrategy;

public final class newHeartRating {
    public final EncodeStrategy strategy;

    public newHeartRating(EncodeStrategy strategy) {
        this.strategy = strategy;
    }
}
