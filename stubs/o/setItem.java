// Stands in for ExoPlayer's ParsableByteArray (com.google.android.exoplayer2.util.ParsableByteArray, final there:
// holds one) under the release's name o.setItem, the data that o.isOutOfBounds (ElementaryStreamReader) consumes and
// o.CameraMotionRenderer's scratch (extraCallback is reset, onPostMessage setPosition, getDefaultImpl
// readLittleEndianInt); o.CueExtractor's samples (ICustomTabsCallback is reset(limit), extraCallback() capacity,
// extraCallbackWithResult ensureCapacity, onMessageChannelReady getData).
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

    public setItem(byte[] data) {
        this(new ParsableByteArray(data));
    }

    ParsableByteArray served() {
        return real;
    }

    public void ICustomTabsCallback(int limit) {
        real.reset(limit);
    }

    public int extraCallback() {
        return real.capacity();
    }

    public void extraCallbackWithResult(int size) {
        real.ensureCapacity(size);
    }

    public byte[] onMessageChannelReady() {
        return real.getData();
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
