// Stands in for ExoPlayer's ParsableByteArray (com.google.android.exoplayer2.util.ParsableByteArray, final there) under the
// release's name app.SampleBuffer, as app.SampleWriter (ExoPlayer's TrackOutput) is handed sample data: holds one.
package app;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class SampleBuffer {
    final ParsableByteArray data;

    public SampleBuffer(ParsableByteArray data) {
        this.data = data;
    }
}
