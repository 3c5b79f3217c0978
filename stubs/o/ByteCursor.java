// Stands in for ExoPlayer's ParsableByteArray (com.google.android.exoplayer2.util.ParsableByteArray, final: holds
// one) under the release's protected name o.ByteCursor, for o.BufferedByteReader (DummyTrackOutput).
package o;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class ByteCursor {
    public final ParsableByteArray data;

    public ByteCursor(ParsableByteArray data) {
        this.data = data;
    }

    public void skipBytes(int bytes) {
        data.skipBytes(bytes);
    }
}
