// Stands in for OkHttp 4's Util helpers parseHexDigit and Byte.and (okhttp3.internal.Util) under the release's name
// app.HexUtils, for app.HostNames: digitValue hands on to the served OkHttp 3's Util.decodeHexDigit; unsigned is the
// byte masked to an int (not in the served OkHttp 3).
package app;

public final class HexUtils {

    private HexUtils() {
    }

    public static int digitValue(char c) {
        return okhttp3.internal.Util.decodeHexDigit(c);
    }

    public static int unsigned(byte b, int mask) {
        return b & mask;
    }
}
