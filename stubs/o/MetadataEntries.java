// Stands in for ExoPlayer's Metadata (com.google.android.exoplayer2.metadata.Metadata, final) under the release's
// name o.MetadataEntries; its Entry is Metadata.Entry, for o.SpliceCommand: writeTo, toByteArray and getSpliceInfo
// are its populateMediaMetadata, getWrappedMetadataBytes and getWrappedMetadataFormat.
package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

public final class MetadataEntries {

    public interface Entry extends Metadata.Entry {

        void writeTo(MediaDetails.ParcelWriter writer);

        @Nullable
        byte[] toByteArray();

        @Nullable
        SpliceInfo getSpliceInfo();

        @Override
        default void populateMediaMetadata(MediaMetadata.Builder builder) {
            writeTo(new MediaDetails.ParcelWriter(builder));
        }

        @Nullable
        @Override
        default byte[] getWrappedMetadataBytes() {
            return toByteArray();
        }

        @Nullable
        @Override
        default Format getWrappedMetadataFormat() {
            SpliceInfo info = getSpliceInfo();
            return info == null ? null : info.format;
        }
    }

    private MetadataEntries() {
    }
}
