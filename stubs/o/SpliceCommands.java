// Stands in for the default methods of ExoPlayer's Metadata.Entry (com.google.android.exoplayer2.metadata) under the
// release's name o.SpliceCommands, for o.SpliceCommand: an entry fills nothing into the media metadata and wraps no
// other metadata.
package o;

public final class SpliceCommands {

    /** Metadata.Entry.populateMediaMetadata: adds nothing. */
    public static void writeTo(MetadataEntries.Entry entry, MediaDetails.ParcelWriter writer) {
    }

    /** Metadata.Entry.getWrappedMetadataBytes: none. */
    public static byte[] toByteArray(MetadataEntries.Entry entry) {
        return null;
    }

    /** Metadata.Entry.getWrappedMetadataFormat: none. */
    public static SpliceInfo toSpliceInfo(MetadataEntries.Entry entry) {
        return null;
    }

    private SpliceCommands() {
    }
}
