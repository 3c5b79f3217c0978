// Stands in for Okio's Buffer (okio.Buffer, served; final) as app.HostNames writes an IPv6 address into it
// (writeByte, writeHexadecimalUnsignedLong, readUtf8) under the release's name app.AddressWriter: holds a real one.
package app;

import okio.Buffer;

public final class AddressWriter {
    private final Buffer buffer = new Buffer();

    public void appendChar(int c) {
        buffer.writeByte(c);
    }

    public void appendHextet(long value) {
        buffer.writeHexadecimalUnsignedLong(value);
    }

    public String build() {
        return buffer.readUtf8();
    }
}
