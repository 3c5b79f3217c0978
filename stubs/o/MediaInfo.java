// Stands in for ExoPlayer's MediaMetadata (com.google.android.exoplayer2.MediaMetadata, final) under the release's
// name o.MediaInfo; its Builder holds a MediaMetadata.Builder (final), which o.AttachedPictureFrame (ExoPlayer's
// ApicFrame) gives its picture. The served 2.14.2 takes the artwork data without its picture type.
package o;

import com.google.android.exoplayer2.MediaMetadata;

public final class MediaInfo {

    public static final class Builder {
        public final MediaMetadata.Builder builder;

        public Builder(MediaMetadata.Builder builder) {
            this.builder = builder;
        }

        public Builder setPicture(byte[] data, int pictureType) {
            builder.setArtworkData(data);
            return this;
        }
    }

    private MediaInfo() {
    }
}
