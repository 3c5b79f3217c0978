// Stands in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder) under the release's name o.scaleBitmap:
// onNavigationEvent(options) is transition(options).
package o;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;

public class scaleBitmap<T> extends RequestBuilder<T> {
    protected scaleBitmap(Class<T> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /** RequestBuilder.transition: gives this request (or its copy, which is a scaleBitmap too). */
    public scaleBitmap<T> onNavigationEvent(TransitionOptions<?, ? super T> options) {
        return (scaleBitmap<T>) transition(options);
    }
}
