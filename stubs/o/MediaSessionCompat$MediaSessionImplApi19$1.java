// Stands in for Glide's CustomTarget (com.bumptech.glide.request.target.CustomTarget) under the app's name: the loaded
// resource and the cleared placeholder reach its two callbacks.
package o;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class MediaSessionCompat$MediaSessionImplApi19$1<T> extends CustomTarget<T> {
    public MediaSessionCompat$MediaSessionImplApi19$1() {
        super();
    }

    public MediaSessionCompat$MediaSessionImplApi19$1(int width, int height) {
        super(width, height);
    }

    /** onResourceReady under the app's name. */
    public abstract void extraCallback(T resource, Transition<? super T> transition);

    /** onLoadCleared under the app's name. */
    public abstract void extraCallbackWithResult(Drawable placeholder);

    @Override
    public final void onResourceReady(T resource, Transition<? super T> transition) {
        extraCallback(resource, transition);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        extraCallbackWithResult(placeholder);
    }
}
