// Stands in for ExoPlayer's MediaItem (com.google.android.exoplayer2.MediaItem, final) under the release's name
// core.MediaEntry; its AdsConfig holds a MediaItem.AdsConfiguration (final), what core.AdsPlaybackLoader.Provider
// (ExoPlayer's AdsLoader.Provider) is asked for.
package core;

import com.google.android.exoplayer2.MediaItem;

public final class MediaEntry {

    public static final class AdsConfig {
        public final MediaItem.AdsConfiguration configuration;

        public AdsConfig(MediaItem.AdsConfiguration configuration) {
            this.configuration = configuration;
        }
    }

    private MediaEntry() {
    }
}
