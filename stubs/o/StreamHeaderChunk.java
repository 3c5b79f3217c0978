// Thin class: ExoPlayer's AviStreamHeaderChunk (package-private: over the bridge AviStreamHeaderChunkBridge) under
// the protected name o.StreamHeaderChunk, for o.ElementTree: parse is parseFrom, getStreamType getTrackType.
package o;

import com.google.android.exoplayer2.extractor.avi.AviStreamHeaderChunkBridge;

public final class StreamHeaderChunk extends AviStreamHeaderChunkBridge implements Chunk {
    private StreamHeaderChunk(ByteCursor data) {
        super(data.data);
    }

    public static StreamHeaderChunk parse(ByteCursor data) {
        return new StreamHeaderChunk(data);
    }

    public int getStreamType() {
        return getTrackType();
    }
}
