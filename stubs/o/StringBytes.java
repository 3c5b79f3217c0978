// Stands in for Okio's toUtf8String (okio's platform helpers) under the release's name o.StringBytes: hands on to the
// first commit's copy o.StringBytesKt.decodeString (o/StringBytes.kt).
package o;

public final class StringBytes {
    private StringBytes() {
    }

    public static String asString(byte[] bytes) {
        return StringBytesKt.decodeString(bytes);
    }
}
