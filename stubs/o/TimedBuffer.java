// Thin class: ExoPlayer's OutputBuffer (com.google.android.exoplayer2.decoder.OutputBuffer) under the protected name
// o.TimedBuffer, for o.OffsetKeyframes (ExoPlayer's SubtitleOutputBuffer); timestamp is its timeUs under the
// release's field name (a field can't hand on: o.OffsetKeyframes sets this one).
package o;

import com.google.android.exoplayer2.decoder.OutputBuffer;

public abstract class TimedBuffer extends OutputBuffer {
    public long timestamp;
}
