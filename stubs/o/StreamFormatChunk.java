// Thin class: ExoPlayer's StreamFormatChunk (package-private: over the bridge StreamFormatChunkBridge) under the
// protected name o.StreamFormatChunk, for o.ElementTree: parse is parseFrom (null where it gives null).
package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.avi.StreamFormatChunkBridge;

public final class StreamFormatChunk extends StreamFormatChunkBridge implements Chunk {
    private StreamFormatChunk(int trackType, ByteCursor data) {
        super(trackType, data.data);
    }

    @Nullable
    public static StreamFormatChunk parse(int trackType, ByteCursor data) {
        StreamFormatChunk chunk = new StreamFormatChunk(trackType, data);
        return chunk.hasChunk() ? chunk : null;
    }
}
