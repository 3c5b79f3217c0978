// Stands in for ExoPlayer's DataReader (com.google.android.exoplayer2.upstream.DataReader) under the release's name
// app.ByteSource, for app.BufferedExtractorInput.
package app;

public interface ByteSource extends com.google.android.exoplayer2.upstream.DataReader {
}
