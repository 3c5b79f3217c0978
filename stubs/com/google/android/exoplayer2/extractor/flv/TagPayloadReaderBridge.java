// Bridge: opens ExoPlayer's package-private abstract TagPayloadReader (its constructor, parseHeader, parsePayload)
// to o.MetadataPayloadReader (same package as the served class).
package com.google.android.exoplayer2.extractor.flv;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

public abstract class TagPayloadReaderBridge extends TagPayloadReader {
    protected TagPayloadReaderBridge(TrackOutput output) {
        super(output);
    }

    /** The copy has no seek (its served ScriptTagPayloadReader's seek does nothing). */
    @Override
    public void seek() {
    }

    @Override
    public abstract boolean parseHeader(ParsableByteArray data) throws ParserException;

    @Override
    public abstract boolean parsePayload(ParsableByteArray data, long timeUs) throws ParserException;
}
