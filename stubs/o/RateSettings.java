// Stands in for ExoPlayer's MediaItem (com.google.android.exoplayer2.MediaItem, final) under the release's name
// o.RateSettings; its Values holds a MediaItem.LiveConfiguration (final), what o.RateController (ExoPlayer's
// LivePlaybackSpeedControl) is configured with.
package o;

import com.google.android.exoplayer2.MediaItem;

public final class RateSettings {

    public static final class Values {
        public final MediaItem.LiveConfiguration configuration;

        public Values(MediaItem.LiveConfiguration configuration) {
            this.configuration = configuration;
        }
    }

    private RateSettings() {
    }
}
