// Bridge: opens ExoPlayer's package-private AviStreamHeaderChunk.parseFrom, getType and getTrackType to
// o.StreamHeaderChunk (same package as the served class).
package com.google.android.exoplayer2.extractor.avi;

import com.google.android.exoplayer2.util.ParsableByteArray;

public class AviStreamHeaderChunkBridge {
    private final AviStreamHeaderChunk chunk;

    protected AviStreamHeaderChunkBridge(ParsableByteArray body) {
        this.chunk = AviStreamHeaderChunk.parseFrom(body);
    }

    public int getType() {
        return this.chunk.getType();
    }

    public int getTrackType() {
        return this.chunk.getTrackType();
    }
}
