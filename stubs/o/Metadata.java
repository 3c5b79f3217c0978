// Stands in for ExoPlayer's Metadata (com.google.android.exoplayer2.metadata.Metadata, final: holds one) under the
// name o.Metadata, the Vorbis comments that o.AudioPacketReader (ExoPlayer's VorbisReader) puts in its format.
package o;

public final class Metadata {
    public final com.google.android.exoplayer2.metadata.Metadata metadata;

    public Metadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
        this.metadata = metadata;
    }
}
