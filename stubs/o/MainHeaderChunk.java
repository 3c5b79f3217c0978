// Thin class: ExoPlayer's AviMainHeaderChunk (package-private: over the bridge AviMainHeaderChunkBridge) under the
// protected name o.MainHeaderChunk, for o.ElementTree: parse is parseFrom.
package o;

import com.google.android.exoplayer2.extractor.avi.AviMainHeaderChunkBridge;

public final class MainHeaderChunk extends AviMainHeaderChunkBridge implements Chunk {
    private MainHeaderChunk(ByteCursor data) {
        super(data.data);
    }

    public static MainHeaderChunk parse(ByteCursor data) {
        return new MainHeaderChunk(data);
    }
}
