// Stands in for ExoPlayer's SeekMap (com.google.android.exoplayer2.extractor.SeekMap) under the release's protected
// name o.PositionMap, for o.RecordIo (ExoPlayer's OggSeeker: createSeekMap).
package o;

public interface PositionMap extends com.google.android.exoplayer2.extractor.SeekMap {
}
