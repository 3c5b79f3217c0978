// Stands in for ExoPlayer's MediaMetadata (com.google.android.exoplayer2.MediaMetadata, final) under the release's
// name o.MediaDetails; its ParcelWriter holds a MediaMetadata.Builder (final), what an o.MetadataEntries.Entry fills.
package o;

import com.google.android.exoplayer2.MediaMetadata;

public final class MediaDetails {

    public static final class ParcelWriter {
        public final MediaMetadata.Builder builder;

        public ParcelWriter(MediaMetadata.Builder builder) {
            this.builder = builder;
        }
    }

    private MediaDetails() {
    }
}
