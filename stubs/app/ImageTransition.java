// Stands in for Glide's Transition (com.bumptech.glide.request.transition.Transition) under the
// release's name app.ImageTransition: holds the real transition.
package app;

import com.bumptech.glide.request.transition.Transition;

public final class ImageTransition<R> {
    private final Transition<? super R> transition;

    public ImageTransition(Transition<? super R> transition) {
        this.transition = transition;
    }

    public Transition<? super R> getTransition() {
        return this.transition;
    }
}
