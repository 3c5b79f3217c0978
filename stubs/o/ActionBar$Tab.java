// Thin class: ExoPlayer's StarRating (final: holds one) under the protected name o.ActionBar$Tab, a subclass of o.setStackedBackgroundDrawable (ExoPlayer's Rating).
package o;

import android.os.Bundle;
import com.google.android.exoplayer2.StarRating;

public final class ActionBar$Tab extends setStackedBackgroundDrawable {

    public static final Size.extraCallback<ActionBar$Tab> onMessageChannelReady = bundle -> new ActionBar$Tab(StarRating.CREATOR.fromBundle(bundle));

    private final StarRating rating;

    ActionBar$Tab(StarRating rating) {
        this.rating = rating;
    }

    @Override
    public Bundle extraCallback() {
        return rating.toBundle();
    }
}
