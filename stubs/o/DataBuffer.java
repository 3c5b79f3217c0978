// Thin class: Okio's Buffer (final: holds one) under the protected name o.DataBuffer, for o.BufferedByteSource.
package o;

import okio.Buffer;

public final class DataBuffer {
    private final Buffer buffer;

    public DataBuffer(Buffer buffer) {
        this.buffer = buffer;
    }

    public Buffer toBuffer() {
        return this.buffer;
    }
}
