// Stands in for OkHttp 4's Util helpers parseHexDigit and Byte.and (okhttp3.internal.Util) under the release's name
// app.HexUtils, for app.HostNames: digitValue and unsigned hand on to the served ones.
package app;

public final class HexUtils {

    private HexUtils() {
    }

    public static int digitValue(char c) {
        return okhttp3.internal.Util.parseHexDigit(c);
    }

    public static int unsigned(byte b, int mask) {
        return okhttp3.internal.Util.and(b, mask);
    }
}
