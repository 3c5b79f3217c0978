// Bridge: opens ExoPlayer's package-private AviChunk.getType to o.Chunk (same package as the served class).
package com.google.android.exoplayer2.extractor.avi;

public interface AviChunkBridge extends AviChunk {
    @Override
    int getType();
}
