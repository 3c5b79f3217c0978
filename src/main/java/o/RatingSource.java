/*
 * A Glide Encoder of next<T> values that also declares subscribeOn, taking a getRatingStyle and
 * returning newHeartRating.
 */
package o;

import androidx.annotation.NonNull;

public interface RatingSource<T> extends com.bumptech.glide.load.Encoder<next<T>> {

    @NonNull
    newHeartRating subscribeOn(@NonNull getRatingStyle scheduler);
}
