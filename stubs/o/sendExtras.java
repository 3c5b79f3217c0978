// Stands in for Glide's DrawableCrossFadeFactory (com.bumptech.glide.request.transition, with its Builder as
// onMessageChannelReady and build() as extraCallbackWithResult) under the release's name o.sendExtras: holds the served one.
package o;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class sendExtras implements TransitionFactory<Drawable> {
    private final DrawableCrossFadeFactory factory;

    sendExtras(DrawableCrossFadeFactory factory) {
        this.factory = factory;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        return factory.build(dataSource, isFirstResource);
    }

    public static final class onMessageChannelReady {
        private final DrawableCrossFadeFactory.Builder builder = new DrawableCrossFadeFactory.Builder();

        public sendExtras extraCallbackWithResult() {
            return new sendExtras(builder.build());
        }
    }
}
