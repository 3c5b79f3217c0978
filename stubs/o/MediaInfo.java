// Stands in for ExoPlayer's MediaMetadata (com.google.android.exoplayer2.MediaMetadata, final) under the release's
// name o.MediaInfo; its Builder holds a MediaMetadata.Builder (final), which o.AttachedPictureFrame (ExoPlayer's
// ApicFrame) gives its picture: setPicture is the served 2.19.1's maybeSetArtworkData.
package o;

import com.google.android.exoplayer2.MediaMetadata;

public final class MediaInfo {

    public static final class Builder {
        public final MediaMetadata.Builder builder;

        public Builder(MediaMetadata.Builder builder) {
            this.builder = builder;
        }

        public Builder setPicture(byte[] data, int pictureType) {
            builder.maybeSetArtworkData(data, pictureType);
            return this;
        }
    }

    private MediaInfo() {
    }
}
