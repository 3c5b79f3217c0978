// Stands in for OkHttp's Protocol (okhttp3.Protocol, served; an enum, so it can't be extended) under the
// release's name o.Protocol for Java callers (Kotlin callers get the type alias in stubs/o/Platform.kt):
// holds the real one (o.SocketAdapter only passes lists of it on, and get gives it back).
package o;

public final class Protocol {
    private final okhttp3.Protocol protocol;

    public Protocol(okhttp3.Protocol protocol) {
        this.protocol = protocol;
    }

    public okhttp3.Protocol get() {
        return protocol;
    }
}
