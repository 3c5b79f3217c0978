// Thin class: ExoPlayer's ThumbRating (final: holds one) under the protected name o.setTabListener, a subclass of o.setStackedBackgroundDrawable (ExoPlayer's Rating).
package o;

import android.os.Bundle;
import com.google.android.exoplayer2.ThumbRating;

public final class setTabListener extends setStackedBackgroundDrawable {

    public static final Size.extraCallback<setTabListener> onMessageChannelReady = bundle -> new setTabListener(ThumbRating.CREATOR.fromBundle(bundle));

    private final ThumbRating rating;

    setTabListener(ThumbRating rating) {
        this.rating = rating;
    }

    @Override
    public Bundle extraCallback() {
        return rating.toBundle();
    }
}
