/*
 * DecoderInputBuffer subclass that adds a public, mutable timestampUs field.
 */
package o;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public final class TimedInputBuffer extends DecoderInputBuffer {
    public long timestampUs;

    public TimedInputBuffer() {
        super(1);
    }
}
