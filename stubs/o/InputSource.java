// Stands in for ExoPlayer's ExtractorInput (com.google.android.exoplayer2.extractor.ExtractorInput) under the
// release's protected name o.InputSource, for o.RecordIo (ExoPlayer's OggSeeker: read).
package o;

public interface InputSource extends com.google.android.exoplayer2.extractor.ExtractorInput {
}
