// Thin class: ExoPlayer's StreamNameChunk (package-private: over the bridge StreamNameChunkBridge) under the
// protected name o.StreamNameChunk, for o.ElementTree: parse is parseFrom.
package o;

import com.google.android.exoplayer2.extractor.avi.StreamNameChunkBridge;

public final class StreamNameChunk extends StreamNameChunkBridge implements Chunk {
    private StreamNameChunk(ByteCursor data) {
        super(data.data);
    }

    public static StreamNameChunk parse(ByteCursor data) {
        return new StreamNameChunk(data);
    }
}
