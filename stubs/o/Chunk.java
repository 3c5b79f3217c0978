// Thin class: ExoPlayer's AviChunk (package-private: over the bridge AviChunkBridge) under the protected name
// o.Chunk, for o.ElementTree (ListChunk).
package o;

import com.google.android.exoplayer2.extractor.avi.AviChunkBridge;

public interface Chunk extends AviChunkBridge {
}
