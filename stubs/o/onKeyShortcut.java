// Thin class: ExoPlayer's HeartRating (final: holds one) under the protected name o.onKeyShortcut, a subclass of o.setStackedBackgroundDrawable (ExoPlayer's Rating).
package o;

import android.os.Bundle;
import com.google.android.exoplayer2.HeartRating;

public final class onKeyShortcut extends setStackedBackgroundDrawable {

    public static final Size.extraCallback<onKeyShortcut> onMessageChannelReady = bundle -> new onKeyShortcut(HeartRating.CREATOR.fromBundle(bundle));

    private final HeartRating rating;

    onKeyShortcut(HeartRating rating) {
        this.rating = rating;
    }

    @Override
    public Bundle extraCallback() {
        return rating.toBundle();
    }
}
