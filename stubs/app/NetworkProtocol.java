// Stands in for OkHttp's Protocol (okhttp3.Protocol, served; an enum, so it can't be extended) under the
// release's name app.NetworkProtocol: holds the real one (app.TlsSocketAdapter calls none of its members).
package app;

import okhttp3.Protocol;

public final class NetworkProtocol {
    private final Protocol protocol;

    public NetworkProtocol(Protocol protocol) {
        this.protocol = protocol;
    }
}
