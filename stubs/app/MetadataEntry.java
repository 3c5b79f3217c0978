// Stands in for ExoPlayer's Metadata.Entry (com.google.android.exoplayer2.metadata.Metadata.Entry) under the
// release's name app.MetadataEntry, for app.FlacStreamInfo.
package app;

public interface MetadataEntry extends com.google.android.exoplayer2.metadata.Metadata.Entry {
}
