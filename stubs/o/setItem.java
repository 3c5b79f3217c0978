// Stands in for ExoPlayer's ParsableByteArray (com.google.android.exoplayer2.util.ParsableByteArray, final there:
// holds one) under the release's name o.setItem, the data that o.isOutOfBounds (ElementaryStreamReader) consumes.
package o;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class setItem {
    private final ParsableByteArray real;

    public setItem(ParsableByteArray real) {
        this.real = real;
    }
}
