// Stands in for ExoPlayer's ParsableByteArray (final: holds one) under the release's name o.XingFrame, the XING frame
// that o.XingSeeker reads: getFlags is readInt, getFrameCount and getByteCount readUnsignedIntToInt, getTocEntry
// readUnsignedByte.
package o;

import com.google.android.exoplayer2.util.ParsableByteArray;

final class XingFrame {
    private final ParsableByteArray data;

    XingFrame(ParsableByteArray data) {
        this.data = data;
    }

    int getFlags() {
        return data.readInt();
    }

    int getFrameCount() {
        return data.readUnsignedIntToInt();
    }

    int getByteCount() {
        return data.readUnsignedIntToInt();
    }

    int getTocEntry() {
        return data.readUnsignedByte();
    }
}
