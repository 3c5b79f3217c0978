// Stands in for ExoPlayer's AviChunk (com.google.android.exoplayer2.extractor.avi, package-private in the served 2.19.1,
// so no class outside can implement it) under the release's name o.AviChunk, for o.AviStreamHeader: getType is its own.
package o;

public interface AviChunk {
    int getType();
}
