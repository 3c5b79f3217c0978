// Stands in for Glide's CustomTarget under the release's name app.CustomImageTarget: Glide's
// onResourceReady is handed on with the transition under its release name.
package app;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class CustomImageTarget<T> extends CustomTarget<T> {
    public abstract void onResourceReady(T resource, ImageTransition<? super T> transition);

    @Override
    public final void onResourceReady(T resource, Transition<? super T> transition) {
        onResourceReady(resource, transition == null ? null : new ImageTransition<T>(transition));
    }
}
