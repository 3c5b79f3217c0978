// Stands in for Glide's Encoder (com.bumptech.glide.load.Encoder) under the release's name o.newPercentageRating,
// which o.RatingSource (Glide's ResourceEncoder) extends over an o.next (Glide's Resource).
package o;

import com.bumptech.glide.load.Encoder;

public interface newPercentageRating<T> extends Encoder<T> {
}
