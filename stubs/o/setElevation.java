// Thin class: ExoPlayer's PercentageRating (final: holds one) under the protected name o.setElevation, a subclass of o.setStackedBackgroundDrawable (ExoPlayer's Rating).
package o;

import android.os.Bundle;
import com.google.android.exoplayer2.PercentageRating;

public final class setElevation extends setStackedBackgroundDrawable {

    public static final Size.extraCallback<setElevation> ICustomTabsCallback = bundle -> new setElevation(PercentageRating.CREATOR.fromBundle(bundle));

    private final PercentageRating rating;

    setElevation(PercentageRating rating) {
        this.rating = rating;
    }

    @Override
    public Bundle extraCallback() {
        return rating.toBundle();
    }
}
