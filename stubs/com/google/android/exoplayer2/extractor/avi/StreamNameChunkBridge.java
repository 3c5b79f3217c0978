// Bridge: opens ExoPlayer's package-private StreamNameChunk.parseFrom and getType to o.StreamNameChunk (same
// package as the served class).
package com.google.android.exoplayer2.extractor.avi;

import com.google.android.exoplayer2.util.ParsableByteArray;

public class StreamNameChunkBridge {
    private final StreamNameChunk chunk;

    protected StreamNameChunkBridge(ParsableByteArray body) {
        this.chunk = StreamNameChunk.parseFrom(body);
    }

    public int getType() {
        return this.chunk.getType();
    }
}
