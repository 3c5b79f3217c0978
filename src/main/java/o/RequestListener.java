/*
 * Declares callbacks for a failed load and a ready resource, each given the model, the target and
 * whether it was the first.
 */
package o;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

public interface RequestListener<R> {
    boolean onLoadFailed(@Nullable GlideException exception, Object model, LoadTarget<R> target, boolean isFirst);

    boolean onResourceReady(R resource, Object model, LoadTarget<R> target, DataOrigin dataOrigin, boolean isFirst);
}
