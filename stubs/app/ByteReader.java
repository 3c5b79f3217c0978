// Thin class: ExoPlayer's ParsableByteArray (com.google.android.exoplayer2.util.ParsableByteArray, final: holds one)
// under the release's name app.ByteReader, for app.DvbTextDecoder: readField is readUnsignedShort.
package app;

import com.google.android.exoplayer2.util.ParsableByteArray;

final class ByteReader {
    private final ParsableByteArray data;

    ByteReader(byte[] data) {
        this.data = new ParsableByteArray(data);
    }

    int readField() {
        return data.readUnsignedShort();
    }
}
