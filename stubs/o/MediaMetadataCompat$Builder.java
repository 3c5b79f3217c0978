// Stands in for Glide's TransitionOptions (com.bumptech.glide.TransitionOptions: transition(factory) as
// ICustomTabsCallback) under the release's name o.MediaMetadataCompat$Builder.
package o;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;

public abstract class MediaMetadataCompat$Builder<CHILD extends MediaMetadataCompat$Builder<CHILD, T>, T> extends TransitionOptions<CHILD, T> {

    public final CHILD ICustomTabsCallback(TransitionFactory<? super T> factory) {
        return transition(factory);
    }
}
