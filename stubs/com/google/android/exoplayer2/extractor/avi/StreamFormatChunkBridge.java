// Bridge: opens ExoPlayer's package-private StreamFormatChunk.parseFrom and getType to o.StreamFormatChunk (same
// package as the served class). parseFrom gives null for a track type other than video or audio: hasChunk says so.
package com.google.android.exoplayer2.extractor.avi;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.ParsableByteArray;

public class StreamFormatChunkBridge {
    @Nullable
    private final AviChunk chunk;

    protected StreamFormatChunkBridge(int trackType, ParsableByteArray body) {
        this.chunk = StreamFormatChunk.parseFrom(trackType, body);
    }

    protected final boolean hasChunk() {
        return this.chunk != null;
    }

    public int getType() {
        return this.chunk.getType();
    }
}
