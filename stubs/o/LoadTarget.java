// Stands in for Glide's Target (com.bumptech.glide.request.target.Target) under the release's name
// o.LoadTarget, as o.RequestListener (Glide's RequestListener) is handed one.
package o;

import com.bumptech.glide.request.target.Target;

public interface LoadTarget<R> extends Target<R> {
}
