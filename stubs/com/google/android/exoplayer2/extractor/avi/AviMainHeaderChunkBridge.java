// Bridge: opens ExoPlayer's package-private AviMainHeaderChunk.parseFrom and getType to o.MainHeaderChunk (same
// package as the served class).
package com.google.android.exoplayer2.extractor.avi;

import com.google.android.exoplayer2.util.ParsableByteArray;

public class AviMainHeaderChunkBridge {
    private final AviMainHeaderChunk chunk;

    protected AviMainHeaderChunkBridge(ParsableByteArray body) {
        this.chunk = AviMainHeaderChunk.parseFrom(body);
    }

    public int getType() {
        return this.chunk.getType();
    }
}
