// Stands in for ExoPlayer's ExtractorOutput (com.google.android.exoplayer2.extractor.ExtractorOutput) under the
// release's name o.attachToWindow, the output that o.isOutOfBounds (ExoPlayer's ElementaryStreamReader) creates its
// tracks in.
package o;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

public interface attachToWindow extends ExtractorOutput {
}
