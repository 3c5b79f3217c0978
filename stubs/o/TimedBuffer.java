// Thin class: ExoPlayer's DecoderOutputBuffer (com.google.android.exoplayer2.decoder, 2.14.2's OutputBuffer) under the protected name
// o.TimedBuffer, for o.OffsetKeyframes (ExoPlayer's SubtitleOutputBuffer); timestamp is its timeUs under the
// release's field name (a field can't hand on: o.OffsetKeyframes sets this one).
package o;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

public abstract class TimedBuffer extends DecoderOutputBuffer {
    public long timestamp;
}
