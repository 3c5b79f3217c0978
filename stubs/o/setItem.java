// Stands in for ExoPlayer's ParsableByteArray (com.google.android.exoplayer2.util.ParsableByteArray, final there:
// holds one) under the release's name o.setItem, the data that o.isOutOfBounds (ElementaryStreamReader) consumes and
// o.CameraMotionRenderer's scratch (extraCallback is reset, onPostMessage setPosition, getDefaultImpl
// readLittleEndianInt).
package o;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class setItem {
    private final ParsableByteArray real;

    public setItem(ParsableByteArray real) {
        this.real = real;
    }

    public setItem() {
        this(new ParsableByteArray());
    }

    public void extraCallback(byte[] data, int limit) {
        real.reset(data, limit);
    }

    public void onPostMessage(int position) {
        real.setPosition(position);
    }

    public int getDefaultImpl() {
        return real.readLittleEndianInt();
    }
}
